/*
 * Gives typed access to the views of the fragment_color_hsi layout: a color picker inside a frame,
 * an intensity slider, hue and saturation value labels, two other labels and a presets fragment
 * container. The static inflate and bind factories pass the layout id to the data binding library,
 * which builds a subclass such as FragmentColorHsiBindingImpl. That subclass finds each view and
 * hands it to the protected constructor, so every field is set once and stays fixed. The layout
 * declares no binding variables, so the class holds nothing but view references.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;

public abstract class FragmentColorHsiBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorSliderBar colorSliderIntensity;

  @NonNull
  public final FrameLayout flColorPickerView;

  @NonNull
  public final FragmentContainerView fragmentPresets;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvHueValue;

  @NonNull
  public final TextView tvSaturationValue;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 0 because nothing here is observed. The fields are declared non-null, so each view must
   * come from the inflated tree.
   */
  protected FragmentColorHsiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPickerView, ColorSliderBar colorSliderIntensity,
      FrameLayout flColorPickerView, FragmentContainerView fragmentPresets, TextView textView6,
      TextView textView8, TextView tvHueValue, TextView tvSaturationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerView = colorPickerView;
    this.colorSliderIntensity = colorSliderIntensity;
    this.flColorPickerView = flColorPickerView;
    this.fragmentPresets = fragmentPresets;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvHueValue = tvHueValue;
    this.tvSaturationValue = tvSaturationValue;
  }

  @NonNull
  public static FragmentColorHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentColorHsiBinding>inflateInternal(inflater, R.layout.fragment_color_hsi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorHsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<FragmentColorHsiBinding>inflateInternal(inflater, R.layout.fragment_color_hsi, null, false, component);
  }

  public static FragmentColorHsiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorHsiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_color_hsi layout, because the library builds
    // the binding for that layout id.
    return (FragmentColorHsiBinding)bind(component, view, R.layout.fragment_color_hsi);
  }
}
