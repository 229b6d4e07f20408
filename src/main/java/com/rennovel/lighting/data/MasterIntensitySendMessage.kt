/*
 * Builds command 12 with one intensity byte, 100 by default, and padding length 5.
 */
package com.rennovel.lighting.data

class MasterIntensitySendMessage(var intensity:Byte = 100): BaseSendMessage() {
    override val data: ByteArray get() {
        return byteArrayOf(intensity)
    }

    override val command: Int get() {
        return 12
    }

    override val paddingLength: Int get() {
        return 5
    }
}
