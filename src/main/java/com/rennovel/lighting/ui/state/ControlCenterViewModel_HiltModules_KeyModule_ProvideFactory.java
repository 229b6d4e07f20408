/*
 * Supplies the string from ControlCenterViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory. The factory has no state, so create() hands out one shared instance.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so only a non-null key
    // reaches the set binding.
    return Preconditions.checkNotNullFromProvides(ControlCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE lazily and only once, on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
