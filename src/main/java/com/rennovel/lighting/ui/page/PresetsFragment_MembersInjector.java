/*
 * Fills a PresetsFragment's presetsViewModelFactory field from a Dagger Provider. The provider is
 * stored when the injector is built, either directly or through create. Each injectMembers call
 * asks it for a factory and passes that to the static setter. Code that already holds a factory
 * can call the setter directly.
 */
package com.rennovel.lighting.ui.page;

import com.rennovel.lighting.ui.state.PresetsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetsFragment_MembersInjector implements MembersInjector<PresetsFragment> {
  private final Provider<PresetsViewModelFactory> presetsViewModelFactoryProvider;

  public PresetsFragment_MembersInjector(
      Provider<PresetsViewModelFactory> presetsViewModelFactoryProvider) {
    this.presetsViewModelFactoryProvider = presetsViewModelFactoryProvider;
  }

  public static MembersInjector<PresetsFragment> create(
      Provider<PresetsViewModelFactory> presetsViewModelFactoryProvider) {
    return new PresetsFragment_MembersInjector(presetsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PresetsFragment instance) {
    // get runs on every injection, so whether fragments share one factory depends on the
    // provider's scoping rather than on this injector.
    injectPresetsViewModelFactory(instance, presetsViewModelFactoryProvider.get());
  }

  public static void injectPresetsViewModelFactory(PresetsFragment instance,
      PresetsViewModelFactory presetsViewModelFactory) {
    // The field is assigned directly, so it must be visible from this package; it holds nothing
    // until injection has run.
    instance.presetsViewModelFactory = presetsViewModelFactory;
  }
}
