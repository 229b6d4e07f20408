// Stand-in for com.github.skydoves:colorpickerview's listeners.ColorEnvelopeListener.
package com.skydoves.colorpickerview.listeners

import com.skydoves.colorpickerview.ColorEnvelope

/** Told the colour under the selector; [fromUser] is true only for touches, false for moves made from code. */
fun interface ColorEnvelopeListener {
    fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean)
}
