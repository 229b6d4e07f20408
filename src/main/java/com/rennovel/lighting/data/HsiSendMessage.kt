/*
 * Builds the command 4 payload: hue then intensity via intToMin2Bytes, then saturation as one
 * byte.
 */
package com.rennovel.lighting.data

class HsiSendMessage(var hue: Int,var saturation: Int,var intensity: Int) : BaseSendMessage() {
    override val data: ByteArray get() {
        return intToMin2Bytes(hue) + intToMin2Bytes(intensity) + saturation.toByte()
    }


    override val command: Int get() {
        return 4
    }
}
