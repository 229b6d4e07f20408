/*
 * Registers MainViewModel with Dagger. KeyModule adds its fully qualified class name to a set of
 * strings, and BindsModule maps the same name to the view model typed as ViewModel.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.rennovel.lighting.ui.state.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to equal KeyModule.provide's string so that the key set and the map agree
     * on the entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.MainViewModel")
    public abstract ViewModel binds(MainViewModel input);
  }
}
