/*
 * Builds a fixed 8-byte parameter block for a device command. Subclasses supply the command, data
 * and padding, and params() lays them out and appends a checksum over opcode, command and data.
 * The opcode is set through setOpCode.
 */
package com.rennovel.lighting.data

import java.nio.ByteBuffer

abstract class BaseSendMessage {
    var opcode = 0xC0


    fun setOpCode(position: Int) {
        opcode = 0xC0 + position
    }

    abstract val command: Int
    abstract val data: ByteArray
    fun params(): ByteArray {

        //params内容 command[1] + data + 0*paddingLength + [opcode+command+data 累加和]
        val byteBuffer = ByteBuffer.allocate(8).apply {
            put(command.toByte())
            put(data)
            repeat(paddingLength) {
                put(0x00.toByte())
            }
            // The sum includes the unwritten opcode: 0xC0+0x0B+0x01 = 0xCC.
            var checksum = command + opcode
            data.forEach {
                // Data bytes are added as signed values, for example 0xFF adds -1. Masking with
                // 0xFF still gives the same low byte as an unsigned sum.
                checksum += it
            }
            put((checksum and 0xFF).toByte())
        }
        return byteBuffer.array()
    }

    fun intToMin2Bytes(value: Int): ByteArray {
        // Low byte comes first, so 5600 (0x15E0) gives E0 15, and bits above 16 are dropped.
        return byteArrayOf((value and 0xFF).toByte(), (value shr 8 and 0xFF).toByte())
    }

    fun strToMin2Bytes(value: String): ByteArray {
        val bytes = value.toByteArray(charset = Charsets.UTF_8)
        // The string needs at least two UTF-8 bytes; only the first two are used, in swapped
        // order.
        return byteArrayOf(bytes[1], bytes[0])
    }

    open val paddingLength = 1
}
