/*
 * Creates SelectLanguageViewModel objects for Dagger. get() takes a LanguageRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. The static create
 * method wraps a provider in a new factory.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public SelectLanguageViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Each call asks the provider again, so whether view models share the repository depends on
    // the provider's scoping.
    return newInstance(languageRepositoryProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SelectLanguageViewModel_Factory(languageRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a LanguageRepository.
   */
  public static SelectLanguageViewModel newInstance(LanguageRepository languageRepository) {
    return new SelectLanguageViewModel(languageRepository);
  }
}
