package com.rennovel.lighting.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.data.repository.PresetsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The presets of one type, such as "CIE"; each preset sits in the slot given by its index.
 */
class PresetsViewModel @AssistedInject constructor(
    private val presetsRepository: PresetsRepository,
    @Assisted private val type: String
) : ViewModel() {

    val presets: LiveData<List<Presets>> = presetsRepository.getPresets(type).asLiveData()

    /**
     * Stores the preset under this type in slot index, replacing what the slot held.
     */
    fun addPreset(index: Int, presets: Presets) {
        viewModelScope.launch {
            presetsRepository.createPreset(presets.copy(type = type, index = index))
        }
    }

    fun deletePreset(presets: Presets) {
        viewModelScope.launch {
            presetsRepository.removePresets(presets)
        }
    }

    companion object {
        fun provideFactory(factory: PresetsViewModelFactory, type: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(type) as T
            }
    }
}
