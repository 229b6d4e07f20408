/*
 * Gives a single Room database for the whole process, holding the Presets table and reached
 * through presetsDao. getInstance builds it at most once, using double-checked locking.
 */
package com.rennovel.lighting.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Presets::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun presetsDao(): PresetsDao

    companion object {
        @Volatile private lateinit var instance: AppDatabase

        fun getInstance(context: Context): AppDatabase {
            // The outer check skips the lock once the database is built. The inner check stops two
            // threads that both saw it unset from building it twice.
            if (!::instance.isInitialized) {
                synchronized(this) {
                    if (!::instance.isInitialized) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "switlight-db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
