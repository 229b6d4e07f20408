/*
 * Gives typed access to four identified views of the dialog_lights_to_group layout: the btnApply
 * and btnCancel MaterialButtons, the rvDevice RecyclerView and the tvPrefixName TextView. Callers
 * either inflate the layout with an inflate overload or wrap an existing root with bind. The data
 * binding library does the inflating or mapping and returns the concrete binding for this layout.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() through to the
 * deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;

public abstract class DialogLightsToGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvPrefixName;

  /**
   * Stores the four views the subclass has located; the fields are final, so they never change
   * after construction.
   */
  protected DialogLightsToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, MaterialButton btnCancel, RecyclerView rvDevice,
      TextView tvPrefixName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvDevice = rvDevice;
    this.tvPrefixName = tvPrefixName;
  }

  @NonNull
  public static DialogLightsToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightsToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout; when attachToRoot is true the view is
    // also added to root.
    return ViewDataBinding.<DialogLightsToGroupBinding>inflateInternal(inflater, R.layout.dialog_lights_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightsToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightsToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root detached.
    return ViewDataBinding.<DialogLightsToGroupBinding>inflateInternal(inflater, R.layout.dialog_lights_to_group, null, false, component);
  }

  public static DialogLightsToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightsToGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_lights_to_group layout.
    return (DialogLightsToGroupBinding)bind(component, view, R.layout.dialog_lights_to_group);
  }
}
