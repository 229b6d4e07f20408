/*
 * Tests the language setting end to end. choose() goes from home to settings to the language list
 * and taps a row. The choice starts a new MainActivity, so the test captures that intent and
 * builds the activity from it. The choice is saved in the "switlighting" preferences and still
 * applies on a later start, even when the system's resources are English.
 */
package com.rennovel.lighting.ui.page

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.app
import com.rennovel.lighting.idle
import com.rennovel.lighting.ui.page.ControlCenterTest.Companion.openSettings
import com.rennovel.lighting.ui.page.ControlCenterTest.Companion.row
import com.rennovel.lighting.ui.page.ControlCenterTest.Companion.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /** Settings → language → the row at [row]; returns the MainActivity started then, on its home screen. */
    private fun MainActivity.choose(row: Int): MainActivity {
        // openSettings, from ControlCenterTest, is called on the home screen's list.
        findViewById<View>(R.id.rv).openSettings()
        (window.decorView.withText(getString(R.string.language))!!.parent as View).performClick(); idle()
        // In the language list, row 0 is Chinese and row 1 is English, as the assertions below
        // show.
        findViewById<RecyclerView>(R.id.rv).row(row).performClick(); idle()
        // nextStartedActivity takes the intent the language choice started; it must target
        // MainActivity.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Builds the restarted activity from the very intent that was captured.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun chineseAndBackToEnglish() {
        val prefs = app.getSharedPreferences("switlighting", Context.MODE_PRIVATE)
        val english = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(english.window.decorView.withText("Control Center"))

        // Choosing Chinese stores both the language and the country.
        val chinese = english.choose(0)
        assertEquals("zh" to "ZH", prefs.getString("pref_language", "") to prefs.getString("pref_country", ""))
        assertNotNull(chinese.window.decorView.withText("控制中心"))
        chinese.findViewById<View>(R.id.rv).openSettings()
        assertNotNull(chinese.window.decorView.withText("语言"))
        // Returns from settings so the Chinese activity is back on its home screen before choose()
        // runs again.
        chinese.onBackPressed(); idle()
        // The next start of the app, with the system's English resources, is in Chinese too
        app.resources.run { updateConfiguration(Configuration(configuration).apply { setLocale(Locale.ENGLISH) }, displayMetrics) }
        // A fresh activity started without any intent still shows Chinese, so the saved preference
        // overrides the English system configuration.
        assertNotNull(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView.withText("控制中心"))

        val back = chinese.choose(1)
        // Only the stored language is checked when switching back to English.
        assertEquals("en", prefs.getString("pref_language", ""))
        assertNotNull(back.window.decorView.withText("Control Center"))
    }
}
