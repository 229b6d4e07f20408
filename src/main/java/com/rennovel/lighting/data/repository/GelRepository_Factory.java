/*
 * Supplies GelRepository to Dagger by getting a Context and a SharedPreferenceStorage from their
 * providers and passing both to the constructor. The factory keeps no instance of its own, so
 * every get() asks both providers again and builds a new repository.
 */
package com.rennovel.lighting.data.repository;

import android.content.Context;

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
public final class GelRepository_Factory implements Factory<GelRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceStorage> storageProvider;

  public GelRepository_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GelRepository get() {
    // The context is fetched first and the storage second, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), storageProvider.get());
  }

  public static GelRepository_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    return new GelRepository_Factory(contextProvider, storageProvider);
  }

  // Builds the repository directly from a context and a storage already in hand, skipping the
  // providers.
  public static GelRepository newInstance(Context context, SharedPreferenceStorage storage) {
    return new GelRepository(context, storage);
  }
}
