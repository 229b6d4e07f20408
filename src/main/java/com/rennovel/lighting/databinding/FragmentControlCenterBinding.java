/*
 * Exposes the views of the fragment_control_center layout together with one bindable
 * ControlCenterViewModel variable. The views are a black-out button, a key-lock button, a back
 * button, a list, a seek bar, two labels and a key-lock view. The layout's factories pass the
 * layout id to the data binding library, which builds a subclass such as
 * FragmentControlCenterBindingImpl. That subclass implements setVm to store the view model and
 * schedule a pass that styles the buttons from the view model's state. getVm reads back whatever
 * setVm stored last.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.state.ControlCenterViewModel;

public abstract class FragmentControlCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlackOut;

  @NonNull
  public final MaterialButton btnKeyLock;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View viewKeyLock;

  /**
   * The subclass writes this field in setVm, which also marks it dirty and requests a rebind.
   * Assigning the field directly would leave the views stale until some other change triggers a
   * pass.
   */
  @Bindable
  protected ControlCenterViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed values to track. The subclass passes 2
   * for its two LiveData fields.
   */
  protected FragmentControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlackOut, MaterialButton btnKeyLock, ImageButton ibBack,
      RecyclerView rvControl, SeekBar seekBar, TextView textView3, TextView textView4,
      View viewKeyLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlackOut = btnBlackOut;
    this.btnKeyLock = btnKeyLock;
    this.ibBack = ibBack;
    this.rvControl = rvControl;
    this.seekBar = seekBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewKeyLock = viewKeyLock;
  }

  /**
   * Implementations must store vm and schedule a rebind. Passing null makes the next pass treat
   * both states as false.
   */
  public abstract void setVm(@Nullable ControlCenterViewModel vm);

  @Nullable
  public ControlCenterViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<FragmentControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params come only once the root is placed in a container.
    return ViewDataBinding.<FragmentControlCenterBinding>inflateInternal(inflater, R.layout.fragment_control_center, null, false, component);
  }

  public static FragmentControlCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_control_center layout, because the cast
    // relies on the library returning that layout's binding.
    return (FragmentControlCenterBinding)bind(component, view, R.layout.fragment_control_center);
  }
}
