/*
 * Holds the twelve id-bearing views of the list_item_home_device layout as public fields,
 * including a swipe layout, its right-side view, two material buttons and three text views. The
 * static inflate and bind methods all go through ViewDataBinding, which creates the subclass that
 * belongs to this layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the actual work.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.rennovel.lighting.R;

/**
 * The fields are set once in the constructor and never reassigned.
 */
public abstract class ListItemHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final ImageView ivConnectedSign;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order of their names; several share a type, so swapping
   * btnDelete and btnEdit, or any of the three text views, would still compile but bind the wrong
   * view.
   */
  protected ListItemHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnDelete, MaterialButton btnEdit, ConstraintLayout content,
      ImageButton ibToggle, ImageView ivConnectedSign, ImageView ivIcon, LinearLayout rightView,
      SwipeMenuLayout swipeLayout, TextView tvAddress, TextView tvGroup, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.content = content;
    this.ibToggle = ibToggle;
    this.ivConnectedSign = ivConnectedSign;
    this.ivIcon = ivIcon;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates; the cast to this type holds
    // only for that layout.
    return ViewDataBinding.<ListItemHomeDeviceBinding>inflateInternal(inflater, R.layout.list_item_home_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and no parent
    // applies its layout parameters.
    return ViewDataBinding.<ListItemHomeDeviceBinding>inflateInternal(inflater, R.layout.list_item_home_device, null, false, component);
  }

  public static ListItemHomeDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_home_device layout.
    return (ListItemHomeDeviceBinding)bind(component, view, R.layout.list_item_home_device);
  }
}
