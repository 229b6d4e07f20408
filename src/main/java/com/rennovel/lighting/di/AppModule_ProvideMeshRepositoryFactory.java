/*
 * Dagger factory for NrfMeshRepository that gathers a Context, a MeshManagerApi and a
 * BleMeshManager from three providers on every get() and passes them to
 * AppModule.provideMeshRepository. Whether the two mesh dependencies are shared instances depends
 * on how their providers are bound; this class just calls get() on each, in the order context,
 * API, manager. A null from the module is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.rennovel.lighting.di;

import android.content.Context;

import com.feasycom.feasymesh.library.MeshManagerApi;
import com.rennovel.lib_mesh.BleMeshManager;
import com.rennovel.lib_mesh.NrfMeshRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMeshRepositoryFactory implements Factory<NrfMeshRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MeshManagerApi> meshManagerApiProvider;

  private final Provider<BleMeshManager> bleMeshManagerProvider;

  public AppModule_ProvideMeshRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<MeshManagerApi> meshManagerApiProvider,
      Provider<BleMeshManager> bleMeshManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.meshManagerApiProvider = meshManagerApiProvider;
    this.bleMeshManagerProvider = bleMeshManagerProvider;
  }

  @Override
  public NrfMeshRepository get() {
    return provideMeshRepository(module, contextProvider.get(), meshManagerApiProvider.get(), bleMeshManagerProvider.get());
  }

  /**
   * create only stores the providers; none of them is called until get().
   */
  public static AppModule_ProvideMeshRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<MeshManagerApi> meshManagerApiProvider,
      Provider<BleMeshManager> bleMeshManagerProvider) {
    return new AppModule_ProvideMeshRepositoryFactory(module, contextProvider, meshManagerApiProvider, bleMeshManagerProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static NrfMeshRepository provideMeshRepository(AppModule instance, Context context,
      MeshManagerApi meshManagerApi, BleMeshManager bleMeshManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeshRepository(context, meshManagerApi, bleMeshManager));
  }
}
