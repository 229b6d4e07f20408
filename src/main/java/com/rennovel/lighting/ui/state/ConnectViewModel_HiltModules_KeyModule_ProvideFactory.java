/*
 * Supplies the string from ConnectViewModel_HiltModules.KeyModule.provide as a Dagger Factory. The
 * factory holds no state, so one shared instance serves every caller.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set binding.
    return Preconditions.checkNotNullFromProvides(ConnectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on first access, so create() returns the same object on
   * each call.
   */
  private static final class InstanceHolder {
    private static final ConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
