/*
 * Supplies LanguageRepository to Dagger by getting a Context and a MultiLanguageManager from their
 * providers and handing both to the constructor. The factory caches nothing, so every get() asks
 * both providers again and returns a new repository.
 */
package com.rennovel.lighting.data.repository;

import android.content.Context;

import com.rennovel.lighting.util.MultiLanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiLanguageManager> managerProvider;

  public LanguageRepository_Factory(Provider<Context> contextProvider,
      Provider<MultiLanguageManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LanguageRepository get() {
    // The context is fetched before the manager, and both are passed in the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<Context> contextProvider,
      Provider<MultiLanguageManager> managerProvider) {
    return new LanguageRepository_Factory(contextProvider, managerProvider);
  }

  // Builds the repository from a context and a manager already in hand, bypassing the providers.
  public static LanguageRepository newInstance(Context context, MultiLanguageManager manager) {
    return new LanguageRepository(context, manager);
  }
}
