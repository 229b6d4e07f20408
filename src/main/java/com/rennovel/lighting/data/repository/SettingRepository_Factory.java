/*
 * Supplies SettingRepository to Dagger by getting a SharedPreferenceStorage from its provider and
 * passing it to the constructor. Nothing is cached here, so each get() builds a new repository.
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
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<SharedPreferenceStorage> storageProvider;

  public SettingRepository_Factory(Provider<SharedPreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingRepository get() {
    // The provider is asked again on every call.
    return newInstance(storageProvider.get());
  }

  public static SettingRepository_Factory create(
      Provider<SharedPreferenceStorage> storageProvider) {
    return new SettingRepository_Factory(storageProvider);
  }

  // Builds the repository from a storage already in hand, without any provider.
  public static SettingRepository newInstance(SharedPreferenceStorage storage) {
    return new SettingRepository(storage);
  }
}
