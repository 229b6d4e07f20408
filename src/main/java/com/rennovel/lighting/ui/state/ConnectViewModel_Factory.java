/*
 * Builds ConnectViewModel objects for Dagger from device, scanner and connected-MAC repository
 * providers captured at construction. Each get call asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor. create is a static alternative
 * to the constructor. newInstance can be used directly when all three repositories are already at
 * hand.
 */
package com.rennovel.lighting.ui.state;

import com.rennovel.lib_mesh.ScannerRepository;
import com.rennovel.lighting.data.repository.ConnectedMacsRepository;
import com.rennovel.lighting.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectViewModel_Factory implements Factory<ConnectViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the ScannerRepository from the lib_mesh package, the only dependency here from
   * outside the app's own repository package.
   */
  private final Provider<ScannerRepository> scannerRepositoryProvider;

  private final Provider<ConnectedMacsRepository> macsRepositoryProvider;

  public ConnectViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
    this.macsRepositoryProvider = macsRepositoryProvider;
  }

  @Override
  public ConnectViewModel get() {
    // Providers are queried on every get, so the repositories are looked up only when a view model
    // is actually requested. The order is device, scanner, macs.
    return newInstance(deviceRepositoryProvider.get(), scannerRepositoryProvider.get(), macsRepositoryProvider.get());
  }

  public static ConnectViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<ConnectedMacsRepository> macsRepositoryProvider) {
    return new ConnectViewModel_Factory(deviceRepositoryProvider, scannerRepositoryProvider, macsRepositoryProvider);
  }

  public static ConnectViewModel newInstance(DeviceRepository deviceRepository,
      ScannerRepository scannerRepository, ConnectedMacsRepository macsRepository) {
    // Parameter order must match the ConnectViewModel constructor; the three are distinct types
    // passed through unchanged.
    return new ConnectViewModel(deviceRepository, scannerRepository, macsRepository);
  }
}
