/*
 * Builds ColorViewModel objects for Dagger from group, data and device repository providers
 * captured at construction. Each get call asks every provider for a value and passes the results
 * to newInstance, which calls the view model constructor. create is a static alternative to the
 * constructor. newInstance also serves callers that already hold the repositories.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorViewModel_Factory implements Factory<ColorViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ColorViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ColorViewModel get() {
    // The order here is group, data, device, which differs from the device-first order in the
    // other view model factories, so the arguments must follow ColorViewModel's own constructor.
    return newInstance(groupRepositoryProvider.get(), dataRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static ColorViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ColorViewModel_Factory(groupRepositoryProvider, dataRepositoryProvider, deviceRepositoryProvider);
  }

  public static ColorViewModel newInstance(GroupRepository groupRepository,
      DataRepository dataRepository, DeviceRepository deviceRepository) {
    // Passes the three repositories unchanged; they are distinct types, so a wrong order would be
    // caught at compile time.
    return new ColorViewModel(groupRepository, dataRepository, deviceRepository);
  }
}
