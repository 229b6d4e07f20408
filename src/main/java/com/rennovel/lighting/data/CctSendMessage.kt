/*
 * Encodes color temperature and intensity as two bytes each, low byte first, plus one
 * green-magenta byte under command 0x03. The default padding of 1 completes the 8 bytes.
 */
package com.rennovel.lighting.data

class CctSendMessage(
    var colorTemp: Int, // cct 色温
    var intensity: Int, // cct 亮度
    var greenMagenta: Int, // 绿品
) : BaseSendMessage() {
    override val command: Int
        get() = 0x03
    override val data: ByteArray
        get() = byteArrayOf(
            *intToMin2Bytes(colorTemp),
            *intToMin2Bytes(intensity),
            greenMagenta.toByte()
        )
}
