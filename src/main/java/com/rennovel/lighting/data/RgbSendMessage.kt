/*
 * Builds command 5: intensity via intToMin2Bytes, then red, green and blue as single bytes.
 */
package com.rennovel.lighting.data

class RgbSendMessage(var intensity: Int, var red: Int, var green: Int, var blue: Int): BaseSendMessage() {
    override val data: ByteArray get() {
        return intToMin2Bytes(intensity)+red.toByte()+green.toByte()+blue.toByte()
    }

    override val command: Int get() {
        return 5
    }

}
