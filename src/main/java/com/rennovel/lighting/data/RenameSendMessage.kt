package com.rennovel.lighting.data

class RenameSendMessage(var name :String) : BaseSendMessage() {
    override val data: ByteArray get() {
       val list = ArrayList<Byte>()
        name.toByteArray().forEach {
            list.add(it)
        }
        // Pads with zero bytes up to five; a name of five or more bytes adds none.
        repeat(5-list.size){
            list.add(0)
        }
        return list.toByteArray()
    }

    override val command: Int get() {
      return 10
    }

    override val paddingLength: Int get() {
        return 1
    }
}
