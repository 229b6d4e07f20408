/*
 * Sends the gamut as one data byte under command 0x0D, followed by five padding zeros.
 */
package com.rennovel.lighting.data

class CieModeSendMessage(var gamut: Byte) : BaseSendMessage() {
    override val command: Int
        get() = 0x0D
    override val paddingLength: Int
        get() = 5
    override val data: ByteArray
        get() = byteArrayOf(gamut)

}
