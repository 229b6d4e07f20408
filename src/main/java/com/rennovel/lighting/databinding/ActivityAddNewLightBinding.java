/*
 * Binding base for the activity_add_new_light layout: it exposes the scan button and two bindable
 * variables, vm and a RecyclerView adapter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads with no component use
 * DataBindingUtil's default component. bind wraps a view already inflated from the layout. Setters
 * are abstract so the concrete binding decides which changes trigger a rebind. Getters return the
 * last stored value.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.state.AddNewLightViewModel;

public abstract class ActivityAddNewLightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScan;

  @Bindable
  protected AddNewLightViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected ActivityAddNewLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
  }

  /**
   * Whether setting vm causes a rebind is left to the implementation.
   */
  public abstract void setVm(@Nullable AddNewLightViewModel vm);

  @Nullable
  public AddNewLightViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot = true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewLightBinding>inflateInternal(inflater, R.layout.activity_add_new_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityAddNewLightBinding>inflateInternal(inflater, R.layout.activity_add_new_light, null, false, component);
  }

  public static ActivityAddNewLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_add_new_light layout.
    return (ActivityAddNewLightBinding)bind(component, view, R.layout.activity_add_new_light);
  }
}
