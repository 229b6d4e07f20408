package com.rennovel.lighting.ui.page;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class MyGroupFragment. Its superclass BaseConnectFragment is an entry point too: attaching, the component
 * and the view model factory come from there; this class only injects MyGroupFragment's own type.
 */
public abstract class Hilt_MyGroupFragment extends BaseConnectFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyGroupFragment_GeneratedInjector) this.generatedComponent()).injectMyGroupFragment(UnsafeCasts.<MyGroupFragment>unsafeCast(this));
    }
  }
}
