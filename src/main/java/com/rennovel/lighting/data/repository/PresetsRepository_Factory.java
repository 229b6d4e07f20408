/*
 * Supplies PresetsRepository to Dagger by getting a PresetsDao from its provider and passing it to
 * the constructor. The factory keeps no instance, so each get() constructs a new repository.
 */
package com.rennovel.lighting.data.repository;

import com.rennovel.lighting.data.PresetsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresetsRepository_Factory implements Factory<PresetsRepository> {
  private final Provider<PresetsDao> presetsDaoProvider;

  public PresetsRepository_Factory(Provider<PresetsDao> presetsDaoProvider) {
    this.presetsDaoProvider = presetsDaoProvider;
  }

  @Override
  public PresetsRepository get() {
    // The provider is asked again on every call.
    return newInstance(presetsDaoProvider.get());
  }

  public static PresetsRepository_Factory create(Provider<PresetsDao> presetsDaoProvider) {
    return new PresetsRepository_Factory(presetsDaoProvider);
  }

  // Builds the repository from a DAO already in hand, without any provider.
  public static PresetsRepository newInstance(PresetsDao presetsDao) {
    return new PresetsRepository(presetsDao);
  }
}
