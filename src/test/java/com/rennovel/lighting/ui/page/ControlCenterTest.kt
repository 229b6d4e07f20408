/*
 * Opens the control centre of MainActivity for a light that is also subscribed to a group, and
 * checks the PDUs its controls send. The light's writes are captured by wrapping the app's GATT
 * callback, which records each write as "dst:access" hex and still passes it on. The test then
 * compares the captured PDUs as a set after every action. It checks the slot labels, master
 * intensity and blackout going to both the light and the group, and a CCT mode and value on slot
 * 1. Finally, slot 1 is given the group, and its mode is then sent to the group address.
 */
package com.rennovel.lighting.ui.page

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.idle
import com.rennovel.lighting.singleton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.rennovel.lighting.app
import java.time.Duration

/**
 * Every expected checksum is the low byte of the opcode plus the command plus the data, so light
 * frames use c0 and group frames c1.
 */
@RunWith(RobolectricTestRunner::class)
class ControlCenterTest {
    companion object {
        /** Every PDU written to the light from now on, as "dst:access" in hex. */
        fun Light.record(): MutableList<String> = mutableListOf<String>().also { sent ->
            val appCallback = shadowGatt.gattCallback
            // The app's own callback is read first and called at the end of every write, so the
            // app still sees each write complete.
            shadowGatt.setGattCallback(object : BluetoothGattCallback() {
                // `BluetoothGattCharacteristic.value` and this callback overload are deprecated,
                // hence the suppression.
                @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
                override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                    val pdu = c.value
                    // Bytes 3–4 give the destination and everything from byte 5 the access
                    // payload; %02x prints each signed byte as two unsigned hex digits.
                    sent += "%02x%02x:".format(pdu[3], pdu[4]) + pdu.drop(5).joinToString("") { "%02x".format(it) }
                    appCallback.onCharacteristicWrite(g, c, status)
                }
            })
        }

        /** The view showing [text] under this view. */
        fun View.withText(text: String): View? = when {
            // Depth-first search for a TextView whose whole text equals `text`; the first match
            // wins.
            this is TextView && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
            else -> null
        }

        /**
         * Throws if the row at that position has not been laid out.
         */
        fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

        /** Taps the settings button of the home screen (the first image button). */
        fun View.openSettings() {
            // Depth-first search from the root view for the first ImageButton.
            fun View.button(): View? = this as? ImageButton
                ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button() } }
            rootView.button()!!.performClick(); idle()
        }

        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun slotsSendToTheirLightsAndGroups() {
        // The name ends in "07", and that is the number the light's slot shows.
        val light = Light("AA:BB:CC:00:00:01", "SWIT-A-07")
        val node = light.provision()
        val groups = singleton<GroupRepository>("groupRepositoryProvider")
        groups.createNewGroup(); idle()
        val group = groups.getGroups().value!!.single()
        singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(group, node); idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.window.decorView.withText(activity.getString(R.string.control_center))!!.performClick(); idle()
        val page = (activity.supportFragmentManager.fragments.first() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ControlCenterFragment
        val slots = page.requireView().findViewById<RecyclerView>(R.id.rv_control)
        // The light takes slot 0 and the group slot 4, shown as "G1"; empty slots read "00".
        assertEquals(listOf("07", "00", "00", "00", "G1", "00", "00", "00"),
            (0..7).map { slots.row(it).findViewById<TextView>(R.id.tv_group_name).text.toString() })

        // Recording starts after setup, so only the page's own sends are captured.
        val sent = light.record()
        // Four lowercase hex digits, the same format `record` uses for the destination.
        val (nodeAt, groupAt) = "%04x".format(node.unicastAddress) to "%04x".format(group.address)
        // A set comparison ignores order and duplicates, and clearing keeps each step's check
        // separate.
        fun expect(vararg pdus: String) { settle(); assertEquals(pdus.toSet(), sent.toSet()); sent.clear() }
        // Master intensity 50 and blackout go to the light and to the group (opcode: group number 1)
        page.requireView().findViewById<SeekBar>(R.id.seekBar).progress = 50
        // Command 0c with value 0x32; c0+0c+32 = fe, while the group's c1 gives ff.
        expect("$nodeAt:c011110c320000000000fe", "$groupAt:c111110c320000000000ff")
        page.requireView().findViewById<View>(R.id.btn_black_out).performClick()
        // Blackout is command 0b with data 01; c0+0b+01 = cc.
        expect("$nodeAt:c011110b010000000000cc", "$groupAt:c111110b010000000000cd")

        // Slot 1 (the light): mode CCT, then the slider to the top: 10000K
        fun chooseMode(slot: Int, mode: Int) {
            slots.row(slot).findViewById<View>(R.id.tv_select_mode).performClick(); idle()
            val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_devices)
            menu.row(mode).performClick(); idle()
        }
        chooseMode(0, 1)
        // CCT mode sends command 09, mode 01 and value 0x0AF0 = 2800; c0+09+01+f0+0a = 0x1c4.
        expect("$nodeAt:c01111090100f00a0000c4")
        val bar = slots.row(0).findViewById<View>(R.id.seekBar)
        // Pressing at y 0, the bar's top, sets the maximum.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, 0f, 0))
        // 10000 = 0x2710 is sent as 10 27; c0+09+01+10+27 = 0x101 leaves 01.
        expect("$nodeAt:c011110901001027000001")
        assertEquals("10000K", slots.row(0).findViewById<TextView>(R.id.tv_mode_value).text.toString())

        // Slot 1 is given the group instead; its Intensity mode now goes to the group
        slots.row(0).findViewById<View>(R.id.tv_group_name).performClick(); idle()
        // single() fails unless exactly one dialog is open.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<RecyclerView>(R.id.rv_group).row(0).performClick(); idle()
        assertEquals("G1", slots.row(0).findViewById<TextView>(R.id.tv_group_name).text.toString())
        chooseMode(0, 0)
        // Intensity mode 00 with no value goes to the group address; c1+09 = ca.
        expect("$groupAt:c1111109000000000000ca")
    }
}
