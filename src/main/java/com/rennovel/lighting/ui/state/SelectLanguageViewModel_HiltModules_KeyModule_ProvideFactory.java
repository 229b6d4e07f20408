/*
 * Exposes the SelectLanguageViewModel key string from its KeyModule as a Dagger Factory. The
 * factory holds no state, so every create() call shares one instance.
 */
package com.rennovel.lighting.ui.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key is added
    // to the set.
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on first access, which builds INSTANCE once and lazily.
   */
  private static final class InstanceHolder {
    private static final SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
