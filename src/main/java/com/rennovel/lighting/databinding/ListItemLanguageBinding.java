/*
 * Declares the view fields and the inflate and bind entry points for a language list row whose one
 * Language variable drives its content. Every inflate overload ends in inflateInternal with
 * R.layout.list_item_language, and both bind overloads go through ViewDataBinding.bind with that
 * same layout. A subclass supplies setLanguage and the actual view updates.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;
import com.rennovel.lighting.data.Language;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bound Language; only the subclass's setLanguage writes it, and it may be null, as
   * getLanguage's annotation allows.
   */
  @Bindable
  protected Language mLanguage;

  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView ivChecked, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached, without layout params from any parent.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_language; the cast assumes bind returns a binding for that
    // layout.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
