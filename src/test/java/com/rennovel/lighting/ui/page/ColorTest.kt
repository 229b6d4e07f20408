/*
 * Opens the colour screen for one provisioned light, or for a group holding it, and checks the
 * bytes each colour tab sends. ColorScreen builds MainActivity and provisions the light,
 * optionally subscribing it to a new group. It then reaches the colour fragment either by
 * navigating with group index 0 or by tapping the first home row. Its helpers select tabs, move
 * sliders, tap views and popups, and render the last PDU as destination, opcode and message.
 * ColorTest drives the CCT, HSI, RGB, CIE, gel and effect tabs through them, and the expected
 * frames are worked out by hand.
 */
package com.rennovel.lighting.ui.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.app
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.view.ColorSlider
import com.rennovel.lighting.ui.view.ColorSliderBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Locale

/** The colour screen opened from home for a joined light, or for a group holding it. */
class ColorScreen(group: Boolean = false) {
    /**
     * A fixed MAC and name, so the expected destination and labels stay the same in every test.
     */
    val light = Light("AA:BB:CC:DD:EE:01", "SWIT-1")
    val fragment: Fragment

    /**
     * settle() after each step lets posted main-looper work finish before the next step reads
     * state.
     */
    init {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val node = light.provision()
        if (group) {
            singleton<GroupRepository>("groupRepositoryProvider").createNewGroup(); settle()
            // The group at index 0 is the one just created, since the test starts with none.
            singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(meshRepository.groups.value!![0], node)
        }
        settle()
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        // For a group, the screen is reached by navigation with index 0 and no node; for a light,
        // by tapping the first home row.
        if (group) host.navController.navigate(MainFragmentDirections.actionMainFragmentToColorFragment(0, null))
        else host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.content).performClick()
        settle()
        // After navigation the colour fragment is the host's primary navigation fragment.
        fragment = host.childFragmentManager.primaryNavigationFragment!!
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    fun tab(i: Int): Fragment {
        fragment.requireView().findViewById<TabLayout>(R.id.tl_mode).getTabAt(i)!!.select(); settle()
        // The tab's page is looked up under tag "f" plus the tab index, so tab order and page tags
        // must match.
        return fragment.childFragmentManager.findFragmentByTag("f$i")!!
    }

    fun slide(page: Fragment, id: Int, to: Float) {
        // `to` is a fraction of the slider's track; the tests use values from 0 to 1.
        page.requireView().findViewById<ColorSliderBar>(id).setSelectorPosition(to, true); settle()
    }

    /**
     * Reads the content of the most recent PopupWindow shown in the app.
     */
    fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    fun click(view: View) { view.performClick(); settle() }

    fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is dispatched, so the views must react to the press alone.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)); settle()
    }

    /** What the light last received: destination address, vendor opcode and the message bytes. */
    fun received(): String = light.written!!.let { p ->
        fun hex(from: Int, to: Int) = p.copyOfRange(from, to).joinToString(" ") { "%02X".format(it) }
        "${hex(3, 5)} ${hex(5, 6)} | ${hex(8, p.size)}"
    }
}

/**
 * Job 9: for a chosen light or group each colour tab sends the message its controls compute
 * (bytes: destination, vendor opcode | command, data, padding, checksum).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ColorTest {
    /**
     * Compares against the last frame only; earlier writes are not checked.
     */
    private fun check(s: ColorScreen, expected: String) = assertEquals(expected, s.received())

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lightGetsCctHsiRgbAndCie() {
        Locale.setDefault(Locale.GERMANY) // a decimal comma: the labels that are sent still read back
        val s = ColorScreen()
        val cct = s.tab(0)
        s.slide(cct, R.id.color_slider_temperature, 0.5f)
        s.slide(cct, R.id.color_slider_intensity, 0.5f)
        s.slide(cct, R.id.color_slider_green, 0.75f)
        // 6400 = 0x1900 and 500 = 0x01F4 go low byte first; C0+03+00+19+F4+01+32 = 0x203 leaves
        // 03.
        check(s, "00 02 C0 | 03 00 19 F4 01 32 00 03") // 6400 K, 500, +50
        val track = cct.requireView().findViewById<View>(R.id.color_slider_temperature).findViewById<ColorSlider>(R.id.color_slider_bar)
        val shot = Bitmap.createBitmap(track.width, track.height, Bitmap.Config.ARGB_8888).also { track.draw(Canvas(it)) }
        // Checks the track's border pixel at x = 1, halfway down.
        assertEquals(Color.BLACK, shot.getPixel(1, track.height / 2)) // the track's border

        val hsi = s.tab(1)
        s.slide(hsi, R.id.color_slider_intensity, 0.25f)
        val wheel = hsi.requireView().findViewById<View>(R.id.colorPickerView)
        // A touch at the wheel's left edge, halfway down, gives hue 180 and full saturation; the
        // quarter slider gives 250, a quarter of 1000.
        s.touch(wheel, 0f, wheel.height / 2f)
        check(s, "00 02 C0 | 04 B4 00 FA 00 64 00 D6") // hue 180, intensity 250, saturation 100

        val rgb = s.tab(2)
        s.slide(rgb, R.id.color_slider_red, 1f)
        s.slide(rgb, R.id.color_slider_green, 0.5f)
        s.slide(rgb, R.id.color_slider_blue, 0.2f)
        // 0.5 × 255 = 127.5 is sent as 127 and 0.2 × 255 as 51; the untouched intensity stays
        // 1000.
        check(s, "00 02 C0 | 05 E8 03 FF 7F 33 00 61") // 1000, 255, 127, 51

        val cie = s.tab(3)
        s.slide(cie, R.id.color_slider, 0.5f)
        // Chart coordinates are sent times 1000: .375 becomes 0x0177 and .430 becomes 0x01AE; the
        // checksum sums to 0x2E2.
        check(s, "00 02 C0 | 06 F4 01 77 01 AE 01 E2") // intensity 500 at the chart's centre x .375 y .430
        s.click(cie.requireView().findViewById<View>(R.id.btn_select_cie_mode))
        s.click(s.popup().findViewById<View>(R.id.tv_bt_709))
        assertEquals("BT.709", cie.requireView().findViewById<TextView>(R.id.btn_select_cie_mode).text)
        // Choosing BT.709 sends command 0D with data 01 on its own; C0+0D+01 = CE.
        check(s, "00 02 C0 | 0D 01 00 00 00 00 00 CE")
        val chart = cie.requireView().findViewById<View>(R.id.colorPickerView)
        // A touch at 5/12 of the width gives x .310 = 0x0136 at the same y.
        s.touch(chart, chart.width * 5 / 12f, chart.height / 2f) // inside the BT.709 triangle
        check(s, "00 02 C0 | 06 F4 01 36 01 AE 01 A1") // x .310 y .430
    }

    @Test
    fun lightGetsTheGelOfEachMakerAndFavouritesWithTemperature() {
        val s = ColorScreen()
        val gel = s.tab(4)
        fun row(list: View, i: Int) = (list as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
        val gels = gel.requireView().findViewById<View>(R.id.rv_scene)
        fun maker(i: Int) {
            s.click(gel.requireView().findViewById<View>(R.id.btn_select_gel_mode))
            s.click(row(s.popup().findViewById<View>(R.id.rv_devices), i))
        }
        s.click(row(gels, 1)) // Rosco R26, 3200 K
        // Gel index 2 with intensity 0 and the first temperature; C0+07+02 = C9.
        check(s, "00 02 C0 | 07 02 00 00 00 00 00 C9")
        s.slide(gel, R.id.slider_intensity, 0.5f)
        gel.requireView().findViewById<Spinner>(R.id.spinner_color_temperature).setSelection(1); s.settle()
        // 500 = F4 01, and temperature entry 1 is sent as 01; C0+07+02+F4+01+01 = 0x1BF.
        check(s, "00 02 C0 | 07 02 00 F4 01 01 00 BF") // 500 at 5600 K
        s.click(row(gels, 1).findViewById<View>(R.id.iv_favorite))
        // Maker entry 1 switches the list to the Lee gels; the intensity and temperature stay as
        // set.
        maker(1)
        s.click(row(gels, 2)) // Lee L139
        check(s, "00 02 C0 | 07 09 00 F4 01 01 00 C6")
        maker(2)
        // Maker entry 2 shows only the starred R26.
        assertEquals(1, (gels as RecyclerView).adapter!!.itemCount)
        s.click(row(gels, 0)) // the favourite R26
        // The favourite sends the same frame as picking R26 from its maker's list.
        check(s, "00 02 C0 | 07 02 00 F4 01 01 00 BF")
    }

    @Test
    fun groupChipTurnsTheLightsScreenToTheGroup() {
        val s = ColorScreen()
        // The group is created after the screen is already open, so its chip appears on the open
        // screen.
        singleton<GroupRepository>("groupRepositoryProvider").createNewGroup(); s.settle()
        singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(meshRepository.groups.value!![0], meshRepository.nodes.value!![0]); s.settle()
        val chips = s.fragment.requireView().findViewById<RecyclerView>(R.id.rv_group)
        s.click(chips.getChildAt(0).findViewById(R.id.tv_group_name))
        assertEquals("Group 1", s.fragment.requireView().findViewById<TextView>(R.id.btn_select_device).text)
        s.slide(s.tab(0), R.id.color_slider_intensity, 0.5f)
        // take(8) keeps destination C000 and opcode C1, the group's opcode.
        assertEquals("C0 00 C1", s.received().take(8))
    }

    @Test
    fun groupGetsTheEffectWithItsModeSpeedAndIntensity() {
        val s = ColorScreen(group = true)
        val eff = s.tab(5)
        val effects = eff.requireView().findViewById<RecyclerView>(R.id.rv_scene)
        s.click(effects.findViewHolderForAdapterPosition(2)!!.itemView) // fireworks, cycling, speed 5
        // Group frames add the C1 opcode into the checksum: C1+08+02+FF+05 = 0x1CF.
        check(s, "C0 00 C1 | 08 02 FF 00 00 05 00 CF")
        s.click(eff.requireView().findViewById<View>(R.id.tv_one_time))
        // A full speed slider gives 0x0A and a half intensity slider gives 500.
        s.slide(eff, R.id.slider_speed, 1f)
        s.slide(eff, R.id.slider_intensity, 0.5f)
        check(s, "C0 00 C1 | 08 02 01 F4 01 0A 00 CB")
        s.click(eff.requireView().findViewById<View>(R.id.tv_stop))
        // Stop sends mode 00, which lowers the checksum by one, from CB to CA.
        check(s, "C0 00 C1 | 08 02 00 F4 01 0A 00 CA")
    }
}
