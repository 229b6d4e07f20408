/*
 * Exposes gel scenes from GelRepository, starting with the isRosco=true catalogue, switching
 * catalogues on request and building a favourites list; every result is published through data.
 */
package com.rennovel.lighting.ui.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennovel.lighting.data.GelScene
import com.rennovel.lighting.data.repository.GelRepository
import javax.inject.Inject

class GelViewModel @Inject constructor(
    private val gelRepository: GelRepository
): ViewModel() {

    val data = MutableLiveData<List<GelScene>>()

    val favorite = MutableLiveData<List<GelScene>>()

    init {
        getGelData(true)
    }

    fun getGelData(isRosco: Boolean) {
        val result = gelRepository.getGelData(isRosco)
        data.value = result
    }

    fun setGelData(item: GelScene) {
        gelRepository.setGelData(item.isRosco)
    }

    fun getFavoriteData() {
        // Favourites from the isRosco=true list come first, then those from the other list, each
        // in repository order; the result replaces data, and favorite is left untouched.
        val list = mutableListOf<GelScene>()
        val roscoList = gelRepository.getGelData(true)
        val leeList = gelRepository.getGelData(false)

        list.addAll(roscoList.filter { it.isFavorite }.toMutableList())
        list.addAll(leeList.filter { it.isFavorite }.toMutableList())

        data.value = list
    }

}
