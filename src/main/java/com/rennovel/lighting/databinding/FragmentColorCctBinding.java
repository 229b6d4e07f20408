/*
 * Gives typed access to five views of the fragment_color_cct layout: three ColorSliderBar
 * instances (colorSliderGreen, colorSliderIntensity and colorSliderTemperature), the
 * flColorTemperature FrameLayout and the fragmentPresets FragmentContainerView. The class declares
 * no bindable variables, so it only holds view references and the static entry points. Callers
 * obtain it from the inflate overloads or from bind on a view inflated elsewhere, and the data
 * binding library returns the concrete binding for the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;

public abstract class FragmentColorCctBinding extends ViewDataBinding {
  @NonNull
  public final ColorSliderBar colorSliderGreen;

  @NonNull
  public final ColorSliderBar colorSliderIntensity;

  @NonNull
  public final ColorSliderBar colorSliderTemperature;

  @NonNull
  public final FrameLayout flColorTemperature;

  @NonNull
  public final FragmentContainerView fragmentPresets;

  /**
   * The five views are located by a subclass and stored once each in final fields.
   */
  protected FragmentColorCctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSliderBar colorSliderGreen, ColorSliderBar colorSliderIntensity,
      ColorSliderBar colorSliderTemperature, FrameLayout flColorTemperature,
      FragmentContainerView fragmentPresets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSliderGreen = colorSliderGreen;
    this.colorSliderIntensity = colorSliderIntensity;
    this.colorSliderTemperature = colorSliderTemperature;
    this.flColorTemperature = flColorTemperature;
    this.fragmentPresets = fragmentPresets;
  }

  @NonNull
  public static FragmentColorCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the inflated view only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentColorCctBinding>inflateInternal(inflater, R.layout.fragment_color_cct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorCctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentColorCctBinding>inflateInternal(inflater, R.layout.fragment_color_cct, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentColorCctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorCctBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_cct layout.
    return (FragmentColorCctBinding)bind(component, view, R.layout.fragment_color_cct);
  }
}
