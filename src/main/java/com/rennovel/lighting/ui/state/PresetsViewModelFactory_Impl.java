/*
 * Implements PresetsViewModelFactory by passing the caller's type string to
 * PresetsViewModel_Factory.get, which supplies the repository. The static create method wraps an
 * instance in an InstanceFactory for injection as a Provider.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PresetsViewModelFactory_Impl implements PresetsViewModelFactory {
  private final PresetsViewModel_Factory delegateFactory;

  PresetsViewModelFactory_Impl(PresetsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PresetsViewModel create(String type) {
    // Forwards type as given, including null; each call yields a new view model.
    return delegateFactory.get(type);
  }

  public static Provider<PresetsViewModelFactory> create(
      PresetsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PresetsViewModelFactory_Impl(delegateFactory));
  }
}
