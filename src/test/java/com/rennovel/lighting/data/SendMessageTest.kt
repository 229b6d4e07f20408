package com.rennovel.lighting.data

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The 8-byte vendor frames: command, data (16-bit values little-endian), zero padding, then the low
 * byte of opcode + command + data. Expected bytes are worked out by hand from those rules.
 */
class SendMessageTest {
    private fun frame(message: BaseSendMessage) = message.params().joinToString(" ") { "%02X".format(it) }

    @Test
    fun eachMessageEncodesItsFieldsAndChecksum() {
        // 5600 K = 0x15E0, 1000 = 0x03E8; C0+03+E0+15+E8+03+32 = 0x2D5
        assertEquals("03 E0 15 E8 03 32 00 D5", frame(CctSendMessage(5600, 1000, 50)))
        // hue 300 = 0x012C, then intensity, then saturation; C0+04+2C+01+E8+03+50 = 0x22C
        assertEquals("04 2C 01 E8 03 50 00 2C", frame(HsiSendMessage(300, 80, 1000)))
        // intensity first; C0+05+E8+03+FF+80+00 = 0x32F
        assertEquals("05 E8 03 FF 80 00 00 2F", frame(RgbSendMessage(1000, 255, 128, 0)))
        // no padding: x 313 = 0x0139, y 329 = 0x0149; C0+06+E8+03+39+01+49+01 = 0x235
        assertEquals("06 E8 03 39 01 49 01 35", frame(XySendMessage(1000, 313, 329)))
        // gel 0x0A at 5600 K (1); C0+07+0A+E8+03+01 = 0x1BD
        assertEquals("07 0A 00 E8 03 01 00 BD", frame(GelSendMessage(10, 1000, 1)))
        // cycle is sent as FF, stop as 00, any other time as 01; C0+08+03+FF+F4+01+0A = 0x2C9
        assertEquals("08 03 FF F4 01 0A 00 C9", frame(EffSendMessage(3, EffSendMessage.CYCLE, 500, 10)))
        assertEquals("08 03 00 F4 01 0A 00 CA", frame(EffSendMessage(3, EffSendMessage.STOP, 500, 10)))
        assertEquals("08 03 01 F4 01 0A 00 CB", frame(EffSendMessage(3, 7, 500, 10)))
        // 1.5 * 7 = 10.5 is sent as 10, two padding bytes; C0+09+02+0A = 0xD5
        assertEquals("09 02 00 0A 00 00 00 D5", frame(ProfessionalSendMessage(2, 7, 1.5f)))
        // the number's characters padded to five; C0+0A+31+32 = 0x12D, C0+0A+31+..+35 = 0x1C9
        assertEquals("0A 31 32 00 00 00 00 2D", frame(RenameSendMessage("12")))
        assertEquals("0A 31 32 33 34 35 00 C9", frame(RenameSendMessage("12345")))
        // one byte and five padding: 200 goes as C8; C0+0C+C8 = 0x194
        assertEquals("0C C8 00 00 00 00 00 94", frame(MasterIntensitySendMessage(200.toByte())))
        assertEquals("00 00 64 00 00 00 00 24", frame(FindLightingSendMessage(100)))
    }
}
