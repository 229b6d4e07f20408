/*
 * Exposes the GelViewModel key string from the KeyModule as a Dagger Factory. Because the factory
 * has no state, create() returns one shared instance.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at this point if the module returns null, so the string set never holds null.
    return Preconditions.checkNotNullFromProvides(GelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built singleton; class initialisation runs once, on first use.
   */
  private static final class InstanceHolder {
    private static final GelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
