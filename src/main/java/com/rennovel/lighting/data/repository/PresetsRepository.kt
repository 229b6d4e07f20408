/*
 * Passes preset inserts, deletes and queries straight to PresetsDao; writes suspend, while reads
 * are observed as a Flow.
 */
package com.rennovel.lighting.data.repository

import com.rennovel.lighting.data.Presets
import com.rennovel.lighting.data.PresetsDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class PresetsRepository @Inject constructor(private val presetsDao: PresetsDao) {

    suspend fun createPreset(preset: Presets) {
        presetsDao.insert(preset)
    }

    suspend fun removePresets(presets: Presets) {
        presetsDao.delete(presets)
    }

    /**
     * The type is handed to the DAO query unchanged.
     */
    fun getPresets(type: String): Flow<List<Presets>> = presetsDao.getPresets(type)
}
