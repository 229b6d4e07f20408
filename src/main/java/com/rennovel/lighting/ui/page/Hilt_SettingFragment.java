package com.rennovel.lighting.ui.page;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SettingFragment. Its superclass BaseConnectFragment is an entry point too: attaching, the component
 * and the view model factory come from there; this class only injects SettingFragment's own type.
 */
public abstract class Hilt_SettingFragment extends BaseConnectFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) this.generatedComponent()).injectSettingFragment(UnsafeCasts.<SettingFragment>unsafeCast(this));
    }
  }
}
