/*
 * Holds the five id-bearing views of the list_item_group_device layout as public fields for a list
 * row. The static inflate and bind methods all end in ViewDataBinding, which builds the matching
 * Impl subclass for this layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;

/**
 * Subclasses fill every field once through the constructor; the fields never change after that.
 */
public abstract class ListItemGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final ImageButton ibtnRemoveDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodeAddress;

  /**
   * The caller hands over views it has already found; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ListItemGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageButton ibToggle, ImageButton ibtnRemoveDevice, TextView tvName,
      TextView tvNodeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ibToggle = ibToggle;
    this.ibtnRemoveDevice = ibtnRemoveDevice;
    this.tvName = tvName;
    this.tvNodeAddress = tvNodeAddress;
  }

  @NonNull
  public static ListItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates; the cast to this type
    // holds only for that layout.
    return ViewDataBinding.<ListItemGroupDeviceBinding>inflateInternal(inflater, R.layout.list_item_group_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout parameters are not applied by a parent and
    // the row is not attached anywhere.
    return ViewDataBinding.<ListItemGroupDeviceBinding>inflateInternal(inflater, R.layout.list_item_group_device, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ListItemGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_group_device layout.
    return (ListItemGroupDeviceBinding)bind(component, view, R.layout.list_item_group_device);
  }
}
