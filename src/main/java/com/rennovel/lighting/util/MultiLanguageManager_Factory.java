/*
 * Supplies MultiLanguageManager instances for dependency injection: get() pulls a
 * PreferenceStorage from the held provider on each call and hands it to newInstance, which
 * constructs a new manager.
 */
package com.rennovel.lighting.util;

import com.rennovel.lighting.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLanguageManager_Factory implements Factory<MultiLanguageManager> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public MultiLanguageManager_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public MultiLanguageManager get() {
    // Each call asks the provider again, so whether managers share one storage depends on how that
    // provider is scoped.
    return newInstance(preferenceStorageProvider.get());
  }

  public static MultiLanguageManager_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new MultiLanguageManager_Factory(preferenceStorageProvider);
  }

  public static MultiLanguageManager newInstance(PreferenceStorage preferenceStorage) {
    return new MultiLanguageManager(preferenceStorage);
  }
}
