/*
 * Encodes effect command 0x08 as the effect index, a repeat byte mapped from time, intensity as
 * two bytes low first, and a speed byte, then one padding byte.
 */
package com.rennovel.lighting.data

class EffSendMessage(
    var position: Int,// 效果选择
    var time: Int, // 次数
    var intensity: Int, // 亮度
    var speed: Int
) : BaseSendMessage() {
    companion object {
        const val STOP = 0
        const val ONE_TIME = 1
        const val CYCLE = 2
    }

    override val command: Int
        get() = 0x08
    override val data: ByteArray
        get() = byteArrayOf(
            position.toByte(),
            when (time) {
                STOP -> 0
                ONE_TIME -> 1
                CYCLE -> 255
                else -> 1
            }.toByte(),
            *intToMin2Bytes(intensity),
            speed.toByte()
        )

}
