package com.rennovel.lighting.data

class RenameSendMessage(var name :String) : BaseSendMessage() {
    override fun getData(): ByteArray {
       val list = ArrayList<Byte>()
        name.toByteArray().forEach {
            list.add(it)
        }
        // Pads with zero bytes up to five; a name of five or more characters adds none.
        repeat(5-name.length){
            list.add(0)
        }
        return list.toByteArray()
    }

    override fun getCommand(): Int {
      return 10
    }

    override fun getReverseLength(): Int {
        return 1
    }
}
