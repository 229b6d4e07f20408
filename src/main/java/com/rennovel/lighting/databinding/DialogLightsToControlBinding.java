/*
 * Gives typed access to the two RecyclerViews of the dialog_lights_to_control layout, rvDevice and
 * rvGroup. Instances are made by the inflate overloads, which inflate the layout, or by bind,
 * which wraps a root that is already inflated. On both paths the data binding library chooses the
 * concrete binding for the layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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

import com.rennovel.lighting.R;

public abstract class DialogLightsToControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Both RecyclerViews are located by the subclass and stored once in final fields; no adapter or
   * layout manager is set here.
   */
  protected DialogLightsToControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static DialogLightsToControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightsToControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and becomes the parent the view is added to only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogLightsToControlBinding>inflateInternal(inflater, R.layout.dialog_lights_to_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightsToControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightsToControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLightsToControlBinding>inflateInternal(inflater, R.layout.dialog_lights_to_control, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static DialogLightsToControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightsToControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_lights_to_control layout.
    return (DialogLightsToControlBinding)bind(component, view, R.layout.dialog_lights_to_control);
  }
}
