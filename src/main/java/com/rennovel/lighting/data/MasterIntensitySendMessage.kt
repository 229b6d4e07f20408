package com.rennovel.lighting.data

class MasterIntensitySendMessage(var index:Byte = 100): BaseSendMessage() {
    override fun getData(): ByteArray {
        // Payload is exactly one byte; the default of 100 is sent as is.
        return byteArrayOf(index)
    }

    override fun getCommand(): Int {
        return 12
    }

    override fun getReverseLength(): Int {
        return 5
    }
}
