/*
 * Encodes mode and then intensity as single bytes under command 0x00, followed by four padding
 * zeros. The mode defaults to 0.
 */
package com.rennovel.lighting.data

class FindLightingSendMessage(var intensity: Int, var mode: Int = 0) : BaseSendMessage() {

    override val command: Int
        get() = 0x00
    override val paddingLength: Int
        get() = 4
    override val data: ByteArray
        get() = byteArrayOf(mode.toByte(), intensity.toByte())

}
