/*
 * Gives typed access to four views of the fragment_color layout plus one bindable variable, a
 * click listener. The views are the btnSelectDevice TextView, the pager ViewPager2, the rvGroup
 * RecyclerView and the tlMode TabLayout. The subclass implements setClickListener to store the
 * listener in mClickListener and schedule a rebind that applies it to btnSelectDevice;
 * getClickListener reads the same field back. Instances come from the inflate overloads or from
 * bind on an inflated root. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.rennovel.lighting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennovel.lighting.R;

public abstract class FragmentColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectDevice;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TabLayout tlMode;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectDevice, ViewPager2 pager, RecyclerView rvGroup, TabLayout tlMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectDevice = btnSelectDevice;
    this.pager = pager;
    this.rvGroup = rvGroup;
    this.tlMode = tlMode;
  }

  /**
   * Abstract because storing the listener also has to mark the binding dirty and request a rebind,
   * which the subclass handles.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorBinding>inflateInternal(inflater, R.layout.fragment_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorBinding>inflateInternal(inflater, R.layout.fragment_color, null, false, component);
  }

  public static FragmentColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color layout.
    return (FragmentColorBinding)bind(component, view, R.layout.fragment_color);
  }
}
