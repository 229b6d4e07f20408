/*
 * Checks how the rename dialog splits a light's name and caps the number it edits, and how the
 * slider senders throttle their writes. The throttle checks advance the paused main looper in
 * exact millisecond steps. They read the data byte of the last PDU the light received, to see
 * which value went out and when. SendDataHandler and ColorViewModel are each shown to send the
 * first value at once and to hold later ones until a pause.
 */
package com.rennovel.lighting.ui

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GroupDeviceSection
import com.rennovel.lighting.data.MasterIntensitySendMessage
import com.rennovel.lighting.idle
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.dialog.EditDeviceNameDialogFragment
import com.rennovel.lighting.ui.dialog.EditDeviceNameDialogFragment.RenameBean
import com.rennovel.lighting.ui.state.ColorViewModel
import com.rennovel.lighting.ui.state.SendDataHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rename split of a light's name, and the throttled senders behind the sliders. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * getNumberBean splits at the last dash and returns the digits after it, a flag, and the
     * prefix including the dash.
     */
    @Test
    fun renameKeepsThePrefixAndEditsAtMostFiveDigits() {
        assertEquals(RenameBean("07", true, "SWIT-L60-"), EditDeviceNameDialogFragment.getNumberBean("SWIT-L60-07"))
        // A trailing dash with nothing after it still counts as a number field; it is simply
        // empty.
        assertEquals(RenameBean("", true, "Room-Lamp-"), EditDeviceNameDialogFragment.getNumberBean("Room-Lamp-"))
        // "L60" is not all digits, so the whole name becomes the prefix with a dash appended, and
        // the flag is false.
        assertEquals(RenameBean("", false, "SWIT-L60-"), EditDeviceNameDialogFragment.getNumberBean("SWIT-L60"))
        assertEquals(RenameBean("", false, "Lamp-"), EditDeviceNameDialogFragment.getNumberBean("Lamp"))

        // the rename frame holds five characters: a longer number is cut while typing
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Receives the prefix and the number from the dialog's click listener.
        var applied: Pair<String, String>? = null
        val dialog = EditDeviceNameDialogFragment.newInstance("SWIT-L60-07").apply { setClickListener { p, n -> applied = p to n } }
        dialog.show(activity.supportFragmentManager, "edit"); idle()
        val root = dialog.requireView()
        assertEquals("SWIT-L60-", root.findViewById<TextView>(R.id.tv_prefix_name).text.toString())
        // Seven digits are typed, but only the first five reach the listener.
        root.findViewById<EditText>(R.id.et_device_name).setText("1234567")
        root.findViewById<TextView>(R.id.btn_edit).performClick()
        assertEquals("SWIT-L60-" to "12345", applied)
    }

    @Test
    fun throttledSendersSendTheFirstAtOnceAndTheLastAfterAPause() {
        val light = Light("AA:00:00:00:00:04", "SWIT-L60-04")
        val node = light.provision()
        val looper = shadowOf(Looper.getMainLooper())
        // The header takes five bytes and opcode plus company three more, so the command sits at
        // byte 8 and its data at byte 9.
        fun sent() = light.written!![9].toInt() // the data byte after opcode, company and command
        fun wait(ms: Long) = looper.idleFor(Duration.ofMillis(ms))

        val slot = SendDataHandler(singleton("dataRepositoryProvider"))
        val section = GroupDeviceSection(node)
        // The first value of a burst is written immediately.
        slot.sendData(section, MasterIntensitySendMessage(10))
        assertEquals(10, sent())
        // At 41 ms the 42 ms window is still open, so the next two calls are queued rather than
        // sent.
        wait(41)
        slot.sendData(section, MasterIntensitySendMessage(20)) // within 42 ms: held back
        slot.sendData(section, MasterIntensitySendMessage(30))
        // At 69 ms after the last call nothing new has gone out; the 30 replaced the 20 in the
        // queue.
        wait(69)
        assertEquals(10, sent())
        wait(1) // 70 ms after the last change, the last value goes out
        assertEquals(30, sent())
        // After the pause a fresh value is again sent at once.
        slot.sendData(section, MasterIntensitySendMessage(40))
        assertEquals(40, sent())
        wait(70) // its resend goes out before the next sender starts

        // ColorViewModel throttles on its own: the second value goes out at 84 ms, not at 70 ms.
        val colour = ColorViewModel(singleton("groupRepositoryProvider"), singleton("dataRepositoryProvider"),
            singleton("deviceRepositoryProvider")).apply { setSelectNode(node) }
        colour.sendData(MasterIntensitySendMessage(50))
        colour.sendData(MasterIntensitySendMessage(60))
        wait(83)
        // At 83 ms only the first value has been sent.
        assertEquals(50, sent())
        wait(1)
        assertEquals(60, sent())
    }
}
