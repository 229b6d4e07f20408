/*
 * Tests one preset slot on a colour tab, driven through the ColorScreen helper. Slider positions
 * are stored as a preset; tapping the preset restores them and sends the light a message, and a
 * long press allows deleting it. stored() checks the database by reading the first value of the
 * DAO's flow for a type. The CIE tab has its own slots and also restores its gamut, which is sent
 * before the colour.
 */
package com.rennovel.lighting.ui.page

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennovel.lighting.R
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.data.PresetsDao
import com.rennovel.lighting.singleton
import com.rennovel.lighting.until
import com.rennovel.lighting.ui.view.ColorSliderBar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: a preset slot of a colour tab stores, shows, applies (restores and sends) and deletes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PresetsTest {
    /**
     * runBlocking takes the current list from the flow, so each call sees the rows stored at that
     * moment.
     */
    private fun stored(type: String) = runBlocking { singleton<PresetsDao>("providePresetsDaoProvider").getPresets(type).first() }

    @Test
    fun presetIsStoredShownAppliedAndDeleted() {
        val s = ColorScreen()
        // Tab 0 stores its presets under the type "CCT".
        val cct = s.tab(0)
        fun slider(id: Int) = cct.requireView().findViewById<ColorSliderBar>(id)
        val slot = cct.requireView().findViewById<View>(R.id.preset_2)
        val name = slot.findViewById<TextView>(R.id.tv_preset_name)
        val add = slot.findViewById<View>(R.id.ib_add_preset)
        s.slide(cct, R.id.color_slider_temperature, 0.5f)
        s.slide(cct, R.id.color_slider_intensity, 0.25f)

        // The preset is saved asynchronously, so the test waits for the name to appear.
        s.click(add)
        until { name.visibility == View.VISIBLE }
        // The slot shows its preset as "P1" and hides the add button.
        assertEquals("P1" to View.GONE, name.text.toString() to add.visibility)
        // greenMagenta is stored as 0.5f even though it was never moved.
        assertEquals(listOf(Presets("CCT", 1, colorTemperature = 0.5f, intensity = 0.25f, greenMagenta = 0.5f)), stored("CCT"))

        s.slide(cct, R.id.color_slider_temperature, 0f)
        s.slide(cct, R.id.color_slider_intensity, 1f)
        // Moves both sliders away first, so that tapping the name has visibly restored the saved
        // positions.
        s.click(name)
        assertEquals(listOf(0.5f, 0.25f), listOf(slider(R.id.color_slider_temperature).position, slider(R.id.color_slider_intensity).position))
        assertEquals("00 02 C0 | 03 00 19 FA 00 00 00 D6", s.received()) // 6400 K, 250, 0

        // The long press reveals the slot's delete button.
        name.performLongClick()
        s.click(slot.findViewById(R.id.ib_delete_preset))
        until { add.visibility == View.VISIBLE }
        assertEquals(View.GONE, name.visibility)
        // Deleting empties the slot and removes the row from the database.
        assertEquals(emptyList<Presets>(), stored("CCT"))

        val cie = s.tab(3) // its slots hold its own presets
        val cieSlot = cie.requireView().findViewById<View>(R.id.preset_2)
        assertEquals(View.VISIBLE, cieSlot.findViewById<View>(R.id.ib_add_preset).visibility)
        val gamut = cie.requireView().findViewById<TextView>(R.id.btn_select_cie_mode)
        // Opens the gamut popup and picks one of its items.
        fun choose(mode: Int) { s.click(gamut); s.click(s.popup().findViewById(mode)) }
        s.slide(cie, R.id.color_slider, 0.5f)
        choose(R.id.tv_bt_709)
        // The CIE preset saves the slider position together with the BT.709 gamut chosen just
        // before.
        s.click(cieSlot.findViewById(R.id.ib_add_preset))
        until { cieSlot.findViewById<View>(R.id.tv_preset_name).visibility == View.VISIBLE }
        s.slide(cie, R.id.color_slider, 1f)
        choose(R.id.tv_full)
        // The slider and gamut are changed first, so applying the preset has to restore both.
        cieSlot.findViewById<View>(R.id.tv_preset_name).performClick()
        assertEquals("00 02 C0 | 0D 01 00 00 00 00 00 CE", s.received()) // its gamut BT.709 first,
        // Lets the second message, held back after the gamut, go out.
        s.settle()
        assertEquals("00 02 C0 | 06 F4 01 77 01 AE 01 E2", s.received()) // then 500 at x .375 y .430
        // The gamut button shows the restored mode.
        assertEquals("BT.709", gamut.text)
    }
}
