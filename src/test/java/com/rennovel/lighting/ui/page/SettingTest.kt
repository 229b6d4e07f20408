/*
 * Tests two settings. The keep-screen-on switch saves pref_stop_sleep and sets or clears
 * FLAG_KEEP_SCREEN_ON on the activity's window. Choosing the index dimmer curve saves 2 as
 * pref_curve, checks its radio button and sends one vendor message to each provisioned node
 * through the linked light.
 */
package com.rennovel.lighting.ui.page

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.app
import com.rennovel.lighting.idle
import com.rennovel.lighting.ui.page.ControlCenterTest.Companion.openSettings
import com.rennovel.lighting.ui.page.ControlCenterTest.Companion.record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Test
    fun keepScreenOnAndDimmerCurveAreSavedAndApplied() {
        val first = Light("AA:BB:CC:00:00:01", "SWIT-A-01").provision()
        val proxy = Light("AA:BB:CC:00:00:02", "SWIT-A-02")
        // The light provisioned last holds the link, so every message goes out through its PDUs.
        val second = proxy.provision()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rv).openSettings()
        val prefs = app.getSharedPreferences("switlighting", Context.MODE_PRIVATE)
        // The flags are read when the lambda is called, so each assertion sees the window's
        // current state.
        val keepOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }

        activity.findViewById<View>(R.id.switch_prevent_sleep).performClick(); idle()
        assertTrue(prefs.getBoolean("pref_stop_sleep", false) && keepOn())
        activity.findViewById<View>(R.id.switch_prevent_sleep).performClick(); idle()
        assertTrue(!prefs.getBoolean("pref_stop_sleep", true) && !keepOn())

        // The "index" curve: saved, checked, and curve 2 sent to both lights
        val sent = proxy.record()
        activity.findViewById<View>(R.id.rb_index).performClick(); idle()
        assertEquals(2, prefs.getInt("pref_curve", 0))
        assertTrue(activity.findViewById<RadioButton>(R.id.rb_index).isChecked)
        // Each entry is the node's address as four hex digits, a colon, then the hex payload; the
        // list expects one for each light, in provisioning order.
        assertEquals(listOf(first, second).map { "%04x:c0111102020000000000c4".format(it.unicastAddress) }, sent)
    }
}
