package com.rennovel.lighting.ui.page;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ControlCenterFragment. Injects its fields on attach from the application's component and builds its
 * @HiltViewModel view models through that component.
 */
public abstract class Hilt_ControlCenterFragment extends Fragment implements GeneratedComponentManager<Object> {
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return ((GeneratedComponentManager<?>) Contexts.getApplication(requireContext().getApplicationContext())).generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ControlCenterFragment_GeneratedInjector) this.generatedComponent()).injectControlCenterFragment(UnsafeCasts.<ControlCenterFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
