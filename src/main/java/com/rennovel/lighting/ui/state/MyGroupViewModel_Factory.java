/*
 * Builds MyGroupViewModel objects that need one runtime value, initGroupIndex, as well as three
 * injected repositories. Because get takes an argument, this class does not implement Factory.
 * Instead MyGroupViewModelFactory_Impl calls get with the caller's index. get fetches each
 * repository from its provider and passes the three repositories and the index to newInstance,
 * which calls the constructor.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.GroupRepository;

import javax.inject.Provider;

public final class MyGroupViewModel_Factory {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Keeps the three providers; none is queried until get runs.
   */
  public MyGroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public MyGroupViewModel get(int initGroupIndex) {
    // No range check happens here: get(-1) reaches the constructor as -1, and each call queries
    // the providers again.
    return newInstance(groupRepositoryProvider.get(), deviceRepositoryProvider.get(), dataRepositoryProvider.get(), initGroupIndex);
  }

  public static MyGroupViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MyGroupViewModel_Factory(groupRepositoryProvider, deviceRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * Parameter order must match MyGroupViewModel's constructor: the three repositories first and
   * the index last.
   */
  public static MyGroupViewModel newInstance(GroupRepository groupRepository,
      DeviceRepository deviceRepository, DataRepository dataRepository, int initGroupIndex) {
    return new MyGroupViewModel(groupRepository, deviceRepository, dataRepository, initGroupIndex);
  }
}
