/*
 * Encodes the blackout flag as one byte under command 0x0B, followed by five padding zeros.
 */
package com.rennovel.lighting.data

class BlackOutSendMessage(val blackOut:Boolean):BaseSendMessage() {
    override val command: Int
        get() = 0x0B
    override val paddingLength: Int
        get() = 5
    override val data: ByteArray
        get() = byteArrayOf(if(blackOut) 0x01 else 0x00)
}
