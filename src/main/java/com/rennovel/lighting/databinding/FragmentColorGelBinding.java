/*
 * Declares the fragment_color_gel binding as four final fields assigned once in the constructor: a
 * mode button, a scene RecyclerView, an intensity ColorSliderBar and a color temperature Spinner.
 * The static inflate overloads reach inflateInternal with R.layout.fragment_color_gel, and the
 * bind overloads reach the base bind. Any overload lacking a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;

public abstract class FragmentColorGelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelectGelMode;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final ColorSliderBar sliderIntensity;

  @NonNull
  public final Spinner spinnerColorTemperature;

  /**
   * Views arrive already found and cast, and _localFieldCount is passed straight to the base
   * class.
   */
  protected FragmentColorGelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelectGelMode, RecyclerView rvScene, ColorSliderBar sliderIntensity,
      Spinner spinnerColorTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectGelMode = btnSelectGelMode;
    this.rvScene = rvScene;
    this.sliderIntensity = sliderIntensity;
    this.spinnerColorTemperature = spinnerColorTemperature;
  }

  @NonNull
  public static FragmentColorGelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorGelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return ViewDataBinding.<FragmentColorGelBinding>inflateInternal(inflater, R.layout.fragment_color_gel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorGelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorGelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and a false attach to the four-argument form.
    return ViewDataBinding.<FragmentColorGelBinding>inflateInternal(inflater, R.layout.fragment_color_gel, null, false, component);
  }

  public static FragmentColorGelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorGelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_gel layout.
    return (FragmentColorGelBinding)bind(component, view, R.layout.fragment_color_gel);
  }
}
