/*
 * Builds MainViewModel objects for Dagger from five repository providers: device, group, data,
 * setting and connected-MAC repositories. get() draws one instance from each provider and passes
 * them to newInstance, which calls the constructor in that same order. The static create method
 * and the public constructor both just store the providers. Any change to MainViewModel's
 * constructor parameters has to be matched in newInstance, get and the provider fields together.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.ConnectedMacsRepository;
import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;
import com.rennovel.lighting.data.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Supplies the ConnectedMacsRepository, which is passed last to the constructor.
   */
  private final Provider<ConnectedMacsRepository> macsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is created until get() runs.
   */
  public MainViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.macsRepositoryProvider = macsRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call queries all five providers afresh, so two MainViewModel objects share a
    // repository only if its provider returns the same instance each time.
    return newInstance(deviceRepositoryProvider.get(), groupRepositoryProvider.get(), dataRepositoryProvider.get(), settingRepositoryProvider.get(), macsRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider) {
    // Passes the providers through in the same order the constructor takes them; swapping two of
    // the same type would still compile only if their types matched, which here they do not.
    return new MainViewModel_Factory(deviceRepositoryProvider, groupRepositoryProvider, dataRepositoryProvider, settingRepositoryProvider, macsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repositories; argument order mirrors the
   * MainViewModel constructor.
   */
  public static MainViewModel newInstance(DeviceRepository deviceRepository,
      GroupRepository groupRepository, DataRepository dataRepository,
      SettingRepository settingRepository, ConnectedMacsRepository macsRepository) {
    return new MainViewModel(deviceRepository, groupRepository, dataRepository, settingRepository, macsRepository);
  }
}
