/*
 * Implements MyGroupViewModelFactory by forwarding the caller's group index to
 * MyGroupViewModel_Factory.get, which supplies the repositories. The static create method wraps a
 * new instance in an InstanceFactory so it can be injected as a Provider.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyGroupViewModelFactory_Impl implements MyGroupViewModelFactory {
  private final MyGroupViewModel_Factory delegateFactory;

  MyGroupViewModelFactory_Impl(MyGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyGroupViewModel create(int groupIndex) {
    // The index passes through unchanged; each call builds a new view model.
    return delegateFactory.get(groupIndex);
  }

  public static Provider<MyGroupViewModelFactory> create(
      MyGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyGroupViewModelFactory_Impl(delegateFactory));
  }
}
