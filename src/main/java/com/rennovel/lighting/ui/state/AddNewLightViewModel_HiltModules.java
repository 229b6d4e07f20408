/*
 * Registers AddNewLightViewModel with Hilt through two Dagger modules. BindsModule adds it to a
 * map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewLightViewModel_HiltModules {
  private AddNewLightViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the concrete view model as a ViewModel map entry; it does no construction
     * of its own.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.AddNewLightViewModel")
    public abstract ViewModel binds(AddNewLightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly so the set of keys agrees with the binding map.
      return "com.rennovel.lighting.ui.state.AddNewLightViewModel";
    }
  }
}
