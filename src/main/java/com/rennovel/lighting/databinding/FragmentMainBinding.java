/*
 * Declares the fragment_main binding, holding six view references and three bindable variables: a
 * MainViewModel, a RecyclerView adapter and a MainFragment.ClickProxy. Getters return the
 * protected fields directly, while the setters are abstract, so the concrete binding decides how a
 * new value marks state dirty and rebinds. Static inflate and bind overloads create or attach the
 * binding through R.layout.fragment_main. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.page.MainFragment;
import com.rennovel.lighting.ui.state.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView textView;

  @Bindable
  protected MainViewModel mVm;

  /**
   * Raw Adapter type, so any adapter can be stored without a cast.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected MainFragment.ClickProxy mClick;

  /**
   * Views arrive already found and cast; this constructor leaves the three variables at null.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScan, Guideline guideline2, Guideline guideline3, RecyclerView rv,
      RecyclerView rvGroup, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.rv = rv;
    this.rvGroup = rvGroup;
    this.textView = textView;
  }

  /**
   * A subclass implements this to store vm and schedule whatever rebind it needs.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    // Returns the adapter last stored in mAdapter, not necessarily the one currently on rv.
    return mAdapter;
  }

  public abstract void setClick(@Nullable MainFragment.ClickProxy click);

  @Nullable
  public MainFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached and has no parent-derived layout params.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
