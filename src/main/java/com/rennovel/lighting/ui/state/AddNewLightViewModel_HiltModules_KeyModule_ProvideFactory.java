/*
 * Supplies the AddNewLightViewModel key string to Dagger as a Factory. Both get and the static
 * provide delegate to KeyModule.provide. The result goes through a null check that throws if the
 * module method returns null.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance; the factory has no fields, so every caller can share it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewLightViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create call, so the JVM builds the single instance lazily and exactly
   * once, even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
