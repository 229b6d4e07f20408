/*
 * Declares two Dagger modules that register ControlCenterViewModel. KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule puts the view model, typed as
 * ViewModel, into a map under that same string.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlCenterViewModel_HiltModules {
  /**
   * Never instantiated; only holds the nested modules.
   */
  private ControlCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.rennovel.lighting.ui.state.ControlCenterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the key set and the map
     * entry would not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.ControlCenterViewModel")
    public abstract ViewModel binds(ControlCenterViewModel input);
  }
}
