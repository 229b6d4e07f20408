/*
 * Declares the fragment_setting binding as final view fields: four ImageView and four RadioButton
 * fields, a SwitchCompat and a firmware version TextView. It also declares three bindable
 * variables: a ClickProxy, an EventHandler and a SettingViewModel. The constructor stores the
 * views it is given and leaves the variables untouched; the getters read the protected fields and
 * the abstract setters leave storage and rebinding to the subclass. Inflate and bind overloads
 * create or attach the binding with R.layout.fragment_setting, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.page.SettingFragment;
import com.rennovel.lighting.ui.state.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivLinear;

  @NonNull
  public final ImageView ivLogarithm;

  @NonNull
  public final RadioButton rbCurve;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbLinear;

  @NonNull
  public final RadioButton rbLogarithm;

  @NonNull
  public final SwitchCompat switchPreventSleep;

  @NonNull
  public final TextView tvFirmwareVersion;

  @Bindable
  protected SettingFragment.ClickProxy mClick;

  @Bindable
  protected SettingFragment.EventHandler mEvent;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * Ten views in fixed parameter order, with four of each of two types side by side. A subclass
   * that swaps two RadioButton arguments still compiles but wires the wrong button.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurve, ImageView ivIndex, ImageView ivLinear, ImageView ivLogarithm,
      RadioButton rbCurve, RadioButton rbIndex, RadioButton rbLinear, RadioButton rbLogarithm,
      SwitchCompat switchPreventSleep, TextView tvFirmwareVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurve = ivCurve;
    this.ivIndex = ivIndex;
    this.ivLinear = ivLinear;
    this.ivLogarithm = ivLogarithm;
    this.rbCurve = rbCurve;
    this.rbIndex = rbIndex;
    this.rbLinear = rbLinear;
    this.rbLogarithm = rbLogarithm;
    this.switchPreventSleep = switchPreventSleep;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  /**
   * Left abstract; getClick reads mClick, so it reflects a value only once an implementation has
   * stored it.
   */
  public abstract void setClick(@Nullable SettingFragment.ClickProxy click);

  @Nullable
  public SettingFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setEvent(@Nullable SettingFragment.EventHandler event);

  @Nullable
  public SettingFragment.EventHandler getEvent() {
    return mEvent;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
