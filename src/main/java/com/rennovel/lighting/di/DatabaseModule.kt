/*
 * Dagger module that exposes the Room database as one shared instance and hands out its presets
 * DAO.
 */
package com.rennovel.lighting.di

import android.content.Context
import com.rennovel.lighting.data.AppDatabase
import com.rennovel.lighting.data.PresetsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * Unscoped, so the DAO is fetched again from the singleton database on each injection.
     */
    @Provides
    fun providePresetsDao(appDatabase: AppDatabase): PresetsDao = appDatabase.presetsDao()
}
