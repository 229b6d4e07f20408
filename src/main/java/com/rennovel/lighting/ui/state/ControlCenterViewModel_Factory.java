/*
 * Builds ControlCenterViewModel objects for Dagger from three repository providers. get() draws
 * one GroupRepository, one DeviceRepository and one DataRepository and passes them to newInstance,
 * which calls the constructor in that order. The static create method wraps the three providers in
 * a new factory, and the factory keeps no state beyond them.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlCenterViewModel_Factory implements Factory<ControlCenterViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ControlCenterViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ControlCenterViewModel get() {
    // Each call asks every provider again, so whether two view models share a repository depends
    // on how those providers are scoped.
    return newInstance(groupRepositoryProvider.get(), deviceRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static ControlCenterViewModel_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ControlCenterViewModel_Factory(groupRepositoryProvider, deviceRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * Static so code that already holds repositories can build the view model without a factory; the
   * argument order must match the constructor.
   */
  public static ControlCenterViewModel newInstance(GroupRepository groupRepository,
      DeviceRepository deviceRepository, DataRepository dataRepository) {
    return new ControlCenterViewModel(groupRepository, deviceRepository, dataRepository);
  }
}
