/*
 * Builds PresetsViewModel objects from an injected PresetsRepository and a caller-supplied type
 * string. Because get needs that argument, this class does not implement Factory;
 * PresetsViewModelFactory_Impl calls it instead.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.PresetsRepository;

import javax.inject.Provider;

public final class PresetsViewModel_Factory {
  private final Provider<PresetsRepository> presetsRepositoryProvider;

  public PresetsViewModel_Factory(Provider<PresetsRepository> presetsRepositoryProvider) {
    this.presetsRepositoryProvider = presetsRepositoryProvider;
  }

  public PresetsViewModel get(String type) {
    // type is passed through unchecked, and the provider is queried again on every call.
    return newInstance(presetsRepositoryProvider.get(), type);
  }

  public static PresetsViewModel_Factory create(
      Provider<PresetsRepository> presetsRepositoryProvider) {
    return new PresetsViewModel_Factory(presetsRepositoryProvider);
  }

  public static PresetsViewModel newInstance(PresetsRepository presetsRepository, String type) {
    return new PresetsViewModel(presetsRepository, type);
  }
}
