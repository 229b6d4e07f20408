/*
 * Fills a MyGroupFragment's groupViewModelFactory field from a Dagger Provider. The provider is
 * stored when the injector is built, either directly or through create. Each injectMembers call
 * asks it for a factory and passes that to the static setter. Code that already holds a factory
 * can call the setter directly.
 */
package com.rennovel.lighting.ui.page;

import com.rennovel.lighting.ui.state.MyGroupViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupFragment_MembersInjector implements MembersInjector<MyGroupFragment> {
  private final Provider<MyGroupViewModelFactory> groupViewModelFactoryProvider;

  public MyGroupFragment_MembersInjector(
      Provider<MyGroupViewModelFactory> groupViewModelFactoryProvider) {
    this.groupViewModelFactoryProvider = groupViewModelFactoryProvider;
  }

  public static MembersInjector<MyGroupFragment> create(
      Provider<MyGroupViewModelFactory> groupViewModelFactoryProvider) {
    return new MyGroupFragment_MembersInjector(groupViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyGroupFragment instance) {
    // get runs on every injection, so whether two fragments share one factory depends on the
    // provider's scoping, not on this class.
    injectGroupViewModelFactory(instance, groupViewModelFactoryProvider.get());
  }

  public static void injectGroupViewModelFactory(MyGroupFragment instance,
      MyGroupViewModelFactory groupViewModelFactory) {
    // The field is written directly, so it must be visible from this package; it stays unset until
    // injection runs.
    instance.groupViewModelFactory = groupViewModelFactory;
  }
}
