/*
 * Supplies GroupRepository to Dagger by getting an NrfMeshRepository from its provider and passing
 * it to the constructor. The factory holds no instance, so each get() builds a new repository.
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
public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<NrfMeshRepository> meshRepositoryProvider;

  public GroupRepository_Factory(Provider<NrfMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  @Override
  public GroupRepository get() {
    // The provider is asked again on every call.
    return newInstance(meshRepositoryProvider.get());
  }

  public static GroupRepository_Factory create(Provider<NrfMeshRepository> meshRepositoryProvider) {
    return new GroupRepository_Factory(meshRepositoryProvider);
  }

  // Builds the repository from a mesh repository already in hand, without any provider.
  public static GroupRepository newInstance(NrfMeshRepository meshRepository) {
    return new GroupRepository(meshRepository);
  }
}
