/*
 * Gives typed access to the views of the fragment_color_rgb layout: separate red, green and blue
 * sliders, a frame and a presets fragment container. The static inflate and bind factories pass
 * the layout id to the data binding library, which builds a subclass such as
 * FragmentColorRgbBindingImpl. That subclass fills the final fields through the protected
 * constructor. No binding variables are declared, so only view references are held.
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

public abstract class FragmentColorRgbBinding extends ViewDataBinding {
  @NonNull
  public final ColorSliderBar colorSliderBlue;

  @NonNull
  public final ColorSliderBar colorSliderGreen;

  @NonNull
  public final ColorSliderBar colorSliderRed;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FragmentContainerView fragmentPresets;

  /**
   * Sliders arrive blue, green, red, which is the reverse of their field names' visual order.
   * Callers must match this parameter order and not slot numbers.
   */
  protected FragmentColorRgbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSliderBar colorSliderBlue, ColorSliderBar colorSliderGreen, ColorSliderBar colorSliderRed,
      FrameLayout flColor, FragmentContainerView fragmentPresets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSliderBlue = colorSliderBlue;
    this.colorSliderGreen = colorSliderGreen;
    this.colorSliderRed = colorSliderRed;
    this.flColor = flColor;
    this.fragmentPresets = fragmentPresets;
  }

  @NonNull
  public static FragmentColorRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<FragmentColorRgbBinding>inflateInternal(inflater, R.layout.fragment_color_rgb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params until it is placed in a
    // container.
    return ViewDataBinding.<FragmentColorRgbBinding>inflateInternal(inflater, R.layout.fragment_color_rgb, null, false, component);
  }

  public static FragmentColorRgbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorRgbBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_color_rgb layout, and casts the binding the
    // library returns for that id.
    return (FragmentColorRgbBinding)bind(component, view, R.layout.fragment_color_rgb);
  }
}
