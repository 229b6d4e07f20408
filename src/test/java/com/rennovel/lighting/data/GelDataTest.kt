package com.rennovel.lighting.data

import android.graphics.Color
import com.rennovel.lighting.app
import com.rennovel.lighting.data.repository.GelRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.state.GelViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gels read from res/raw/gel for both makers, and favourites kept across a restart. */
@RunWith(RobolectricTestRunner::class)
class GelDataTest {
    @Test
    fun gelsAreParsedPerMakerAndFavouritesAreStored() {
        val repository = singleton<GelRepository>("gelRepositoryProvider")
        val rosco = repository.getGelData(true)
        val lee = repository.getGelData(false)
        // name, "dec" number, 3200K and 5600K colours from decimal strings, index from the hex "value"
        assertEquals(GelScene("Bastard Amber", "R02", Color.rgb(255, 180, 120), Color.rgb(255, 200, 160), 1, true),
            rosco[0])
        assertEquals(GelScene("Yellow", "L101", Color.rgb(255, 215, 30), Color.rgb(255, 230, 60), 10, false), lee[3])
        assertEquals(6 to 6, rosco.size to lee.size)

        // as the GEL tab's star does it: flip the flag, then store through the view model
        rosco[1].isFavorite = true
        GelViewModel(repository).setGelData(rosco[1])
        lee[0].isFavorite = true
        GelViewModel(repository).setGelData(lee[0])

        val restarted = GelViewModel(GelRepository(app, singleton("sharedPreferenceStorageProvider")))
        restarted.getFavoriteData()
        assertEquals(listOf("Light Red" to true, "Rose Pink" to false), restarted.data.value!!.map { it.title to it.isRosco })
    }
}
