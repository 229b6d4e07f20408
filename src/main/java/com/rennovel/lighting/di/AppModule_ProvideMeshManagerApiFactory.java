/*
 * Dagger factory for MeshManagerApi: each get() pulls a Context from its provider and calls
 * AppModule.provideMeshManagerApi, and this class keeps no cached instance. A null result from the
 * module makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.rennovel.lighting.di;

import android.content.Context;

import com.feasycom.feasymesh.library.MeshManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeshManagerApiFactory implements Factory<MeshManagerApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMeshManagerApiFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeshManagerApi get() {
    return provideMeshManagerApi(module, contextProvider.get());
  }

  public static AppModule_ProvideMeshManagerApiFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMeshManagerApiFactory(module, contextProvider);
  }

  /**
   * The static form lets callers that already hold a Context skip the provider.
   */
  public static MeshManagerApi provideMeshManagerApi(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeshManagerApi(context));
  }
}
