/*
 * Registers SelectLanguageViewModel with Dagger through two modules. KeyModule contributes its
 * class name to a string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.rennovel.lighting.ui.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLanguageViewModel_HiltModules {
  private SelectLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.rennovel.lighting.ui.state.SelectLanguageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule.provide returns, otherwise the set entry and
     * the map key would differ.
     */
    @Binds
    @IntoMap
    @StringKey("com.rennovel.lighting.ui.state.SelectLanguageViewModel")
    public abstract ViewModel binds(SelectLanguageViewModel input);
  }
}
