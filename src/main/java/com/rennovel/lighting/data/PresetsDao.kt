/*
 * Room access to presets. getPresets returns a Flow that emits a type's rows again whenever the
 * table changes.
 */
package com.rennovel.lighting.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PresetsDao {
    @Query("select * from ${DbConstant.DB_TABLE_NAME_PRESETS} where type=:type")
    fun getPresets(type: String): Flow<List<Presets>>

    /**
     * The default conflict strategy aborts, so inserting an existing type and index pair throws;
     * otherwise the new row id is returned.
     */
    @Insert
    suspend fun insert(presets: Presets):Long

    @Delete
    suspend fun delete(presets: Presets)
}
