package com.rennovel.lighting.data

class ProfessionalSendMessage(var option: Int, var value:Int,var coefficient:Float = 1f) : BaseSendMessage() {
    override fun getData(): ByteArray {
        // Value is scaled before truncation: 1.5 times 7 gives 10.5, sent as 10.
        return byteArrayOf(option.toByte(),0)+intToMin2Bytes((coefficient*value).toInt())

    }

    override fun getCommand(): Int {
        return 9
    }

    override fun getReverseLength(): Int {
        return 2
    }
}
