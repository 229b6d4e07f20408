/*
 * Registers AddDeviceToControlViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDeviceToControlViewModel_HiltModules {
  private AddDeviceToControlViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the instance comes from whatever binding supplies
     * AddDeviceToControlViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.AddDeviceToControlViewModel")
    public abstract ViewModel binds(AddDeviceToControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, or the key set and the binding map would disagree.
      return "com.rennovel.lighting.ui.state.AddDeviceToControlViewModel";
    }
  }
}
