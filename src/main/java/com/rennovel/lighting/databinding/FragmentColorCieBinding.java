/*
 * Declares typed view references for the fragment_color_cie layout and the static entry points
 * that produce a binding for it. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_color_cie, and the forms without a component substitute
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach a binding to an already
 * inflated view in the same way. Fields are final and set once by the constructor, which a
 * subclass calls with the views it has already found.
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

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;
import com.skydoves.colorpickerview.ColorPickerView;

public abstract class FragmentColorCieBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectCieMode;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorSliderBar colorSlider;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FragmentContainerView fragmentPresets;

  @NonNull
  public final TextView tvXAxis;

  @NonNull
  public final TextView tvYAxis;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found and cast, and must be in this parameter order.
   */
  protected FragmentColorCieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectCieMode, ColorPickerView colorPickerView, ColorSliderBar colorSlider,
      FrameLayout flRoot, FragmentContainerView fragmentPresets, TextView tvXAxis, TextView tvYAxis)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCieMode = btnSelectCieMode;
    this.colorPickerView = colorPickerView;
    this.colorSlider = colorSlider;
    this.flRoot = flRoot;
    this.fragmentPresets = fragmentPresets;
    this.tvXAxis = tvXAxis;
    this.tvYAxis = tvYAxis;
  }

  @NonNull
  public static FragmentColorCieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorCieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // root may also be null.
    return ViewDataBinding.<FragmentColorCieBinding>inflateInternal(inflater, R.layout.fragment_color_cie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorCieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorCieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give a detached view with no parent-derived layout params.
    return ViewDataBinding.<FragmentColorCieBinding>inflateInternal(inflater, R.layout.fragment_color_cie, null, false, component);
  }

  public static FragmentColorCieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorCieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_cie layout.
    return (FragmentColorCieBinding)bind(component, view, R.layout.fragment_color_cie);
  }
}
