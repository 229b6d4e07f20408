/*
 * Encodes the gel index and intensity as two bytes each, low byte first, and the color temperature
 * as one truncated byte under command 0x07.
 */
package com.rennovel.lighting.data

class GelSendMessage(
    var gelIndex: Int,// gel选择
    var intensity: Int, // cct 效果亮度
    var colorTemp: Int, // 色温
) : BaseSendMessage() {
    override val command: Int
        get() = 0x07
    override val data: ByteArray
        get() = byteArrayOf(
            *intToMin2Bytes(gelIndex),
            *intToMin2Bytes(intensity),
            colorTemp.toByte()
        )

}
