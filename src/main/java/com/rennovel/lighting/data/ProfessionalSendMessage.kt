/*
 * Builds command 9: the option byte, a zero byte, then value times coefficient, truncated to Int.
 */
package com.rennovel.lighting.data

class ProfessionalSendMessage(var option: Int, var value:Int,var coefficient:Float = 1f) : BaseSendMessage() {
    override val data: ByteArray get() {
        // With coefficient 2.5f and value 3, 7.5 truncates to 7.
        return byteArrayOf(option.toByte(),0)+intToMin2Bytes((coefficient*value).toInt())

    }

    override val command: Int get() {
        return 9
    }

    override val paddingLength: Int get() {
        return 2
    }
}
