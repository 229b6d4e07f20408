/*
 * Builds AddDeviceToControlViewModel objects for Dagger from three repository providers that are
 * captured at construction. Each get call asks every provider for a value and hands the results to
 * newInstance, which calls the view model constructor. The static create only wraps the
 * constructor, so either route gives an equivalent factory. newInstance also works on its own for
 * callers that already hold the repositories.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceToControlViewModel_Factory implements Factory<AddDeviceToControlViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AddDeviceToControlViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AddDeviceToControlViewModel get() {
    // Providers are read on each get rather than at construction, so the repositories need not
    // exist until a view model is requested. Arguments go in device, group, data order.
    return newInstance(deviceRepositoryProvider.get(), groupRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static AddDeviceToControlViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AddDeviceToControlViewModel_Factory(deviceRepositoryProvider, groupRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * The parameter order must match the AddDeviceToControlViewModel constructor exactly, since all
   * three are distinct repository types passed through unchanged.
   */
  public static AddDeviceToControlViewModel newInstance(DeviceRepository deviceRepository,
      GroupRepository groupRepository, DataRepository dataRepository) {
    return new AddDeviceToControlViewModel(deviceRepository, groupRepository, dataRepository);
  }
}
