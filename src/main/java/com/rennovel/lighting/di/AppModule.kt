/*
 * Dagger module that builds the app's shared services: preference storage, a language manager
 * backed by it, and the mesh stack. Dagger resolves each provider's parameters from the others, so
 * the mesh repository receives the MeshManagerApi and BleMeshManager made here. All providers use
 * the application context, so none keep an Activity alive.
 */
package com.rennovel.lighting.di

import android.content.Context
import com.feasycom.feasymesh.library.MeshManagerApi
import com.rennovel.lib_mesh.BleMeshManager
import com.rennovel.lib_mesh.NrfMeshRepository
import com.rennovel.lighting.data.prefs.PreferenceStorage
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import com.rennovel.lighting.util.MultiLanguageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage =
        SharedPreferenceStorage(context)

    @Provides
    @Singleton
    fun provideMultiLanguageManager(preferenceStorage: PreferenceStorage): MultiLanguageManager =
        MultiLanguageManager(preferenceStorage)

    /**
     * Singleton, so the BleMeshManager passed in here stays with the one repository for the app's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideMeshRepository(
        @ApplicationContext context: Context,
        meshManagerApi: MeshManagerApi,
        bleMeshManager: BleMeshManager
    ): NrfMeshRepository = NrfMeshRepository(context, meshManagerApi, bleMeshManager)

    /**
     * Unscoped, so every other injection of BleMeshManager gets a new instance.
     */
    @Provides
    fun provideBleMeshManager(@ApplicationContext context: Context): BleMeshManager =
        BleMeshManager(context)

    @Provides
    @Singleton
    fun provideMeshManagerApi(@ApplicationContext context: Context): MeshManagerApi =
        MeshManagerApi(context)

}
