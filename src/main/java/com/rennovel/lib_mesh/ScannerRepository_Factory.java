/*
 * Dagger factory for ScannerRepository: get() takes a Context from the provider and builds a new
 * repository on each call, so a single instance exists only when a caller caches it, as the
 * singleton component does with DoubleCheck.
 */
package com.rennovel.lib_mesh;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScannerRepository_Factory implements Factory<ScannerRepository> {
  private final Provider<Context> contextProvider;

  public ScannerRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScannerRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ScannerRepository_Factory create(Provider<Context> contextProvider) {
    return new ScannerRepository_Factory(contextProvider);
  }

  public static ScannerRepository newInstance(Context context) {
    return new ScannerRepository(context);
  }
}
