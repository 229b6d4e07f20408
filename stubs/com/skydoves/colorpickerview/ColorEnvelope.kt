// Stand-in for com.github.skydoves:colorpickerview's ColorEnvelope (only the members the app calls).
package com.skydoves.colorpickerview

/** A selected colour with its hex code as AARRGGBB (8 upper-case digits). */
class ColorEnvelope(val color: Int) {
    val hexCode: String = String.format("%08X", color)
}
