/*
 * Gives typed access to the views of the presets layout: six preset items, a text view and a plain
 * view, each stored once by the constructor. There are no bindable values and so no setters. The
 * static inflate and bind overloads create or attach the binding for R.layout.fragment_presets,
 * and the short forms pass DataBindingUtil's default component.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.PresetItem;

public abstract class FragmentPresetsBinding extends ViewDataBinding {
  @NonNull
  public final PresetItem preset1;

  @NonNull
  public final PresetItem preset2;

  @NonNull
  public final PresetItem preset3;

  @NonNull
  public final PresetItem preset4;

  @NonNull
  public final PresetItem preset5;

  @NonNull
  public final PresetItem preset6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view;

  /**
   * The views arrive from the implementing class already cast and are kept as given, and the local
   * field count goes unchanged to ViewDataBinding.
   */
  protected FragmentPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PresetItem preset1, PresetItem preset2, PresetItem preset3, PresetItem preset4,
      PresetItem preset5, PresetItem preset6, TextView textView10, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preset1 = preset1;
    this.preset2 = preset2;
    this.preset3 = preset3;
    this.preset4 = preset4;
    this.preset5 = preset5;
    this.preset6 = preset6;
    this.textView10 = textView10;
    this.view = view;
  }

  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPresetsBinding>inflateInternal(inflater, R.layout.fragment_presets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentPresetsBinding>inflateInternal(inflater, R.layout.fragment_presets, null, false, component);
  }

  public static FragmentPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_presets layout, because the result is cast to this type.
    return (FragmentPresetsBinding)bind(component, view, R.layout.fragment_presets);
  }
}
