/*
 * Gives typed access to four identified views of the dialog_edit_device layout: the btnCancel and
 * btnEdit MaterialButtons, the etDeviceName EditText and the tvPrefixName TextView. Instances come
 * either from the inflate overloads, which inflate the layout, or from bind, which wraps a root
 * inflated elsewhere. Both paths end in the data binding library, which picks the concrete binding
 * for this layout. Overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated variants.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;

public abstract class DialogEditDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final TextView tvPrefixName;

  /**
   * The subclass locates the views and passes them in; each is stored once in a final field.
   */
  protected DialogEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnEdit, EditText etDeviceName,
      TextView tvPrefixName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.etDeviceName = etDeviceName;
    this.tvPrefixName = tvPrefixName;
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogEditDeviceBinding>inflateInternal(inflater, R.layout.dialog_edit_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeviceBinding>inflateInternal(inflater, R.layout.dialog_edit_device, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static DialogEditDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_device layout.
    return (DialogEditDeviceBinding)bind(component, view, R.layout.dialog_edit_device);
  }
}
