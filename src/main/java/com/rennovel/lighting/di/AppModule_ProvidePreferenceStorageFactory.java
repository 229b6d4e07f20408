package com.rennovel.lighting.di;

import android.content.Context;

import com.rennovel.lighting.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() call asks AppModule for a PreferenceStorage, using the context from the provider.
 * Whether the instance is shared depends on the injecting component.
 */
public final class AppModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceStorageFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providePreferenceStorage(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceStorageFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStorage(context));
  }
}
