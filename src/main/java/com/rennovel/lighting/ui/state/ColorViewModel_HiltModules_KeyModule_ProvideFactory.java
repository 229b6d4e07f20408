package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ColorViewModel key string to Dagger as a Factory. Both get and the static provide
 * call KeyModule.provide. The value goes through a null check that throws if the module method
 * returns null.
 */
public final class ColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one stateless shared instance instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call only, so the JVM creates the instance
   * lazily and at most once.
   */
  private static final class InstanceHolder {
    private static final ColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
