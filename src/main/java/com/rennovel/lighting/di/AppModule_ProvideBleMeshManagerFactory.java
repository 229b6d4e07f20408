/*
 * Dagger factory for BleMeshManager: each get() takes a Context from its provider and calls
 * AppModule.provideBleMeshManager, and this class keeps no cached instance.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.rennovel.lighting.di;

import android.content.Context;

import com.rennovel.lib_mesh.BleMeshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBleMeshManagerFactory implements Factory<BleMeshManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBleMeshManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BleMeshManager get() {
    return provideBleMeshManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBleMeshManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBleMeshManagerFactory(module, contextProvider);
  }

  /**
   * The static form lets callers that already hold a Context skip the provider.
   */
  public static BleMeshManager provideBleMeshManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleMeshManager(context));
  }
}
