package com.rennovel.lighting.data

class XySendMessage(
    var intensity: Int, // 亮度
    var x: Int, // CIE x * 1000
    var y: Int, // CIE y * 1000
) : BaseSendMessage() {
    override val command: Int
        get() = 0x06
    /**
     * Three little-endian 16-bit values fill the 8-byte frame without padding.
     */
    override val paddingLength: Int
        get() = 0
    override val data: ByteArray
        get() = byteArrayOf(
            *intToMin2Bytes(intensity),
            *intToMin2Bytes(x),
            *intToMin2Bytes(y)
        )
}
