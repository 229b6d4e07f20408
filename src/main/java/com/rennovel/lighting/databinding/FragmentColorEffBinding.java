/*
 * Holds the fragment_color_eff layout's scene list, speed and intensity sliders and three buttons
 * as final typed fields, and offers inflate and bind factories that return this type. Each factory
 * without a component forwards to its partner with DataBindingUtil.getDefaultComponent(). The
 * partners call inflateInternal or the base bind with R.layout.fragment_color_eff.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;

public abstract class FragmentColorEffBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final ColorSliderBar sliderIntensity;

  @NonNull
  public final ColorSliderBar sliderSpeed;

  @NonNull
  public final MaterialButton tvOneTime;

  @NonNull
  public final MaterialButton tvStart;

  @NonNull
  public final MaterialButton tvStop;

  /**
   * Views must be passed in this parameter order. A subclass maps its found slots onto it, so
   * swapping the two ColorSliderBar arguments would compile yet wire the wrong slider.
   */
  protected FragmentColorEffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScene, ColorSliderBar sliderIntensity, ColorSliderBar sliderSpeed,
      MaterialButton tvOneTime, MaterialButton tvStart, MaterialButton tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScene = rvScene;
    this.sliderIntensity = sliderIntensity;
    this.sliderSpeed = sliderSpeed;
    this.tvOneTime = tvOneTime;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @NonNull
  public static FragmentColorEffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorEffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is also added to it.
    return ViewDataBinding.<FragmentColorEffBinding>inflateInternal(inflater, R.layout.fragment_color_eff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorEffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and a false attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorEffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent.
    return ViewDataBinding.<FragmentColorEffBinding>inflateInternal(inflater, R.layout.fragment_color_eff, null, false, component);
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time.
   */
  public static FragmentColorEffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorEffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_eff layout.
    return (FragmentColorEffBinding)bind(component, view, R.layout.fragment_color_eff);
  }
}
