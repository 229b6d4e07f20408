package com.rennovel.lighting.data

class HsiSendMessage(var hue: Int,var saturation: Int,var intensity: Int) : BaseSendMessage() {
    override fun getData(): ByteArray {
        // Order is hue, intensity, then saturation as one truncated byte.
        return intToMin2Bytes(hue) + intToMin2Bytes(intensity) + saturation.toByte()
    }


    override fun getCommand(): Int {
        return 4
    }
}
