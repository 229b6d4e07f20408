/*
 * Builds AddNewLightViewModel objects for Dagger from six providers captured at construction: a
 * scanner repository, device and data repositories, shared-preference storage, and two
 * ConnectedMacsRepository providers. Each get call asks every provider for a value, in field
 * order, and passes the values to newInstance, which calls the view model constructor. create is a
 * static alternative to the constructor. newInstance works on its own for callers that already
 * hold all six dependencies.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lib_mesh.ScannerRepository;
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage;
import com.rennovel.lighting.data.repository.ConnectedMacsRepository;
import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewLightViewModel_Factory implements Factory<AddNewLightViewModel> {
  /**
   * Holds a ScannerRepository provider despite its name.
   */
  private final Provider<ScannerRepository> scannerManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ConnectedMacsRepository> macsRepositoryProvider;

  private final Provider<SharedPreferenceStorage> storageProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Has the same type as macsRepositoryProvider but is stored and queried separately. The view
   * model therefore receives two ConnectedMacsRepository arguments. Whether they are one object
   * depends on how that type is scoped.
   */
  private final Provider<ConnectedMacsRepository> connectMacsProvider;

  public AddNewLightViewModel_Factory(Provider<ScannerRepository> scannerManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider,
      Provider<SharedPreferenceStorage> storageProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ConnectedMacsRepository> connectMacsProvider) {
    this.scannerManagerProvider = scannerManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.macsRepositoryProvider = macsRepositoryProvider;
    this.storageProvider = storageProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.connectMacsProvider = connectMacsProvider;
  }

  @Override
  public AddNewLightViewModel get() {
    // Argument order is scanner, device, macs, storage, data, connectMacs. Swapping the two
    // ConnectedMacsRepository providers would still compile, because both have the same type, so
    // that pair must be kept in place by hand.
    return newInstance(scannerManagerProvider.get(), deviceRepositoryProvider.get(), macsRepositoryProvider.get(), storageProvider.get(), dataRepositoryProvider.get(), connectMacsProvider.get());
  }

  public static AddNewLightViewModel_Factory create(
      Provider<ScannerRepository> scannerManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider,
      Provider<SharedPreferenceStorage> storageProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ConnectedMacsRepository> connectMacsProvider) {
    return new AddNewLightViewModel_Factory(scannerManagerProvider, deviceRepositoryProvider, macsRepositoryProvider, storageProvider, dataRepositoryProvider, connectMacsProvider);
  }

  /**
   * Parameter order must match the AddNewLightViewModel constructor. Because macsRepository and
   * connectMacs share a type, a mismatch between them would not show up as a compile error.
   */
  public static AddNewLightViewModel newInstance(ScannerRepository scannerManager,
      DeviceRepository deviceRepository, ConnectedMacsRepository macsRepository,
      SharedPreferenceStorage storage, DataRepository dataRepository,
      ConnectedMacsRepository connectMacs) {
    return new AddNewLightViewModel(scannerManager, deviceRepository, macsRepository, storage, dataRepository, connectMacs);
  }
}
