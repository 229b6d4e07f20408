/*
 * Declares the typed handle for the language selection layout: two guidelines, a list and a text
 * view in public final fields, plus a model and an adapter that the implementing class stores
 * through its abstract setters. The getters return the stored values unchanged, which are null
 * until set. The static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_select_language, and those without a component use DataBindingUtil's default.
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

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.state.SelectLanguageViewModel;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  /**
   * Bindable fields are written by the implementing class's setters; the getters below only read
   * them.
   */
  @Bindable
  protected SelectLanguageViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the four views are stored as
   * passed.
   */
  protected FragmentSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, Guideline guideline3, RecyclerView rv,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.rv = rv;
    this.textView = textView;
  }

  public abstract void setVm(@Nullable SelectLanguageViewModel vm);

  @Nullable
  public SelectLanguageViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the implementing class, which decides whether storing the adapter also schedules a
   * rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_language with the given parent. With attachToRoot false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree unattached.
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
  }

  public static FragmentSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_select_language layout.
    return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
  }
}
