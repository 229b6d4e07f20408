/*
 * Dagger factory for MultiLanguageManager: each get() asks its provider for a PreferenceStorage
 * and passes it to AppModule.provideMultiLanguageManager, keeping no instance of its own. If the
 * module returns null, checkNotNullFromProvides throws a NullPointerException, so a missing
 * manager fails at injection time.
 */
package com.rennovel.lighting.di;

import com.rennovel.lighting.data.prefs.PreferenceStorage;
import com.rennovel.lighting.util.MultiLanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMultiLanguageManagerFactory implements Factory<MultiLanguageManager> {
  private final AppModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AppModule_ProvideMultiLanguageManagerFactory(AppModule module,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public MultiLanguageManager get() {
    return provideMultiLanguageManager(module, preferenceStorageProvider.get());
  }

  /**
   * create only stores the module and provider; nothing is resolved until get().
   */
  public static AppModule_ProvideMultiLanguageManagerFactory create(AppModule module,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AppModule_ProvideMultiLanguageManagerFactory(module, preferenceStorageProvider);
  }

  public static MultiLanguageManager provideMultiLanguageManager(AppModule instance,
      PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiLanguageManager(preferenceStorage));
  }
}
