/*
 * Supplies DataRepository to Dagger by taking one NrfMeshRepository and one PreferenceStorage from
 * two providers and passing them to the constructor. The factory caches nothing, so each get()
 * queries both providers again and constructs a new repository.
 */
package com.rennovel.lighting.data.repository;

import com.rennovel.lib_mesh.NrfMeshRepository;
import com.rennovel.lighting.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<NrfMeshRepository> meshRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public DataRepository_Factory(Provider<NrfMeshRepository> meshRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public DataRepository get() {
    // The mesh repository is taken from its provider before the preference storage, and both go to
    // newInstance in the order the constructor expects.
    return newInstance(meshRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  // Static creation path that wraps the two providers in a new factory.
  public static DataRepository_Factory create(Provider<NrfMeshRepository> meshRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new DataRepository_Factory(meshRepositoryProvider, preferenceStorageProvider);
  }

  // Builds the repository directly from instances already in hand, with no provider involved.
  public static DataRepository newInstance(NrfMeshRepository meshRepository,
      PreferenceStorage preferenceStorage) {
    return new DataRepository(meshRepository, preferenceStorage);
  }
}
