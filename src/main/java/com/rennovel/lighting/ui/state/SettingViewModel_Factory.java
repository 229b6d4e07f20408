/*
 * Builds SettingViewModel objects for Dagger from three providers: language, data and setting
 * repositories. get() draws one of each and passes them to newInstance, which calls the
 * constructor in that order. The static create method wraps the providers in a new factory, and
 * the factory keeps no state beyond them.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.LanguageRepository;
import com.rennovel.lighting.data.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Only stores the providers; no repository is obtained until get() runs.
   */
  public SettingViewModel_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // All three providers are queried again on every call; sharing of repositories between view
    // models depends on how each provider is scoped.
    return newInstance(languageRepositoryProvider.get(), dataRepositoryProvider.get(), settingRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SettingViewModel_Factory(languageRepositoryProvider, dataRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Static so callers that hold the repositories can skip the factory; the argument order must
   * follow SettingViewModel's constructor.
   */
  public static SettingViewModel newInstance(LanguageRepository languageRepository,
      DataRepository dataRepository, SettingRepository settingRepository) {
    return new SettingViewModel(languageRepository, dataRepository, settingRepository);
  }
}
