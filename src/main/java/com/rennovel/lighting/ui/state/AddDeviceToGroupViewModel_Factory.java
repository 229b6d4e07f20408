/*
 * Builds AddDeviceToGroupViewModel objects for Dagger from device and group repository providers
 * captured at construction. Each get call asks both providers for a value and passes the results
 * to newInstance, which calls the view model constructor. create is a static alternative to the
 * constructor. newInstance can also be called directly by code that already holds both
 * repositories.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceToGroupViewModel_Factory implements Factory<AddDeviceToGroupViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public AddDeviceToGroupViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public AddDeviceToGroupViewModel get() {
    // Providers are queried on every get, so the repositories are looked up only when a view model
    // is requested. The order is device first, then group.
    return newInstance(deviceRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static AddDeviceToGroupViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new AddDeviceToGroupViewModel_Factory(deviceRepositoryProvider, groupRepositoryProvider);
  }

  public static AddDeviceToGroupViewModel newInstance(DeviceRepository deviceRepository,
      GroupRepository groupRepository) {
    // Parameter order must match the AddDeviceToGroupViewModel constructor; the two repositories
    // are passed through unchanged.
    return new AddDeviceToGroupViewModel(deviceRepository, groupRepository);
  }
}
