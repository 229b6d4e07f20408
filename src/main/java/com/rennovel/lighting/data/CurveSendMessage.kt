/*
 * Sends dimmerCurve as one byte under command 0x02, keeping only its low eight bits.
 */
package com.rennovel.lighting.data

class CurveSendMessage(var dimmerCurve:Int):BaseSendMessage() {

    override val command: Int
        get() = 0x02
    override val paddingLength: Int
        get() = 5
    override val data: ByteArray
        get() = byteArrayOf(dimmerCurve.toByte())
}
