/*
 * Supplies DeviceRepository to Dagger by getting an NrfMeshRepository from its provider and
 * passing it to the constructor. Nothing is cached here, so each get() constructs a new
 * repository.
 */
package com.rennovel.lighting.data.repository;

import com.rennovel.lib_mesh.NrfMeshRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<NrfMeshRepository> meshRepositoryProvider;

  public DeviceRepository_Factory(Provider<NrfMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  @Override
  public DeviceRepository get() {
    // The provider is asked again on every call.
    return newInstance(meshRepositoryProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<NrfMeshRepository> meshRepositoryProvider) {
    return new DeviceRepository_Factory(meshRepositoryProvider);
  }

  // Builds the repository from a mesh repository already in hand, without any provider.
  public static DeviceRepository newInstance(NrfMeshRepository meshRepository) {
    return new DeviceRepository(meshRepository);
  }
}
