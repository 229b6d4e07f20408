/*
 * Supplies ConnectedMacsRepository to Dagger by pulling a SharedPreferenceStorage from its
 * provider and handing it to the constructor. The factory keeps no instance itself, so each get()
 * builds a new repository.
 */
package com.rennovel.lighting.data.repository;

import com.rennovel.lighting.data.prefs.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConnectedMacsRepository_Factory implements Factory<ConnectedMacsRepository> {
  // Asked for a storage instance on every get() call.
  private final Provider<SharedPreferenceStorage> storageProvider;

  public ConnectedMacsRepository_Factory(Provider<SharedPreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ConnectedMacsRepository get() {
    return newInstance(storageProvider.get());
  }

  public static ConnectedMacsRepository_Factory create(
      Provider<SharedPreferenceStorage> storageProvider) {
    return new ConnectedMacsRepository_Factory(storageProvider);
  }

  // Builds the repository straight from a storage it is given, bypassing the provider.
  public static ConnectedMacsRepository newInstance(SharedPreferenceStorage storage) {
    return new ConnectedMacsRepository(storage);
  }
}
