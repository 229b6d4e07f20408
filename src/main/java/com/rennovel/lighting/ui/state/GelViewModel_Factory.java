/*
 * Creates GelViewModel objects for Dagger. get() fetches a GelRepository from the stored provider
 * and hands it to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.GelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GelViewModel_Factory implements Factory<GelViewModel> {
  private final Provider<GelRepository> gelRepositoryProvider;

  public GelViewModel_Factory(Provider<GelRepository> gelRepositoryProvider) {
    this.gelRepositoryProvider = gelRepositoryProvider;
  }

  @Override
  public GelViewModel get() {
    // A fresh provider lookup on each call; whether repositories are shared depends on the
    // provider's scope.
    return newInstance(gelRepositoryProvider.get());
  }

  public static GelViewModel_Factory create(Provider<GelRepository> gelRepositoryProvider) {
    return new GelViewModel_Factory(gelRepositoryProvider);
  }

  public static GelViewModel newInstance(GelRepository gelRepository) {
    return new GelViewModel(gelRepository);
  }
}
