/*
 * Gives typed access to the three identified views of the dialog_delete_device layout: the
 * btnCancel and btnDelete MaterialButtons and the textView2 TextView. Callers get an instance in
 * one of two ways: an inflate overload inflates the layout, or bind wraps a root that is already
 * inflated. Both routes end in the data binding library, which returns the concrete binding
 * registered for this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking variants do the work.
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

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;

public abstract class DialogDeleteDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView textView2;

  /**
   * Each view field is final and assigned once here from views the subclass has already located;
   * _localFieldCount passes to the base class untouched.
   */
  protected DialogDeleteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDelete, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root ViewGroup only supplies layout parameters, as with
    // LayoutInflater itself.
    return ViewDataBinding.<DialogDeleteDeviceBinding>inflateInternal(inflater, R.layout.dialog_delete_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<DialogDeleteDeviceBinding>inflateInternal(inflater, R.layout.dialog_delete_device, null, false, component);
  }

  public static DialogDeleteDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_delete_device layout.
    return (DialogDeleteDeviceBinding)bind(component, view, R.layout.dialog_delete_device);
  }
}
