/*
 * Registers GelViewModel with Dagger through two modules. KeyModule adds its class name to a
 * string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GelViewModel_HiltModules {
  private GelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.rennovel.lighting.ui.state.GelViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match KeyModule.provide's return value so that the set entry and the
     * map key line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.GelViewModel")
    public abstract ViewModel binds(GelViewModel input);
  }
}
