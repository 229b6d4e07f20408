/*
 * Declares the typed handle for the group fragment layout: public final view fields filled once by
 * the constructor, three bindable values that the implementing class fills through its setters,
 * and static factories that inflate or attach to that layout. The overloads without a component
 * pass DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind,
 * which create the binding for R.layout.fragment_my_group.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.state.MyGroupViewModel;

public abstract class FragmentMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton ibRemoveGroup;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Bindable fields are written by the subclass setters, and the getters below return them
   * unchanged, so each one is null until its setter runs.
   */
  @Bindable
  protected MyGroupViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.Adapter mGroupAdapter;

  /**
   * _localFieldCount is the number of observable values the subclass watches. It is passed
   * straight to ViewDataBinding, and the view arguments are stored in the order given.
   */
  protected FragmentMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageButton ibRemoveGroup, ImageButton ibToggle, RecyclerView rv,
      RecyclerView rvGroup, SwipeMenuLayout swipeLayout, TextView tvDeviceCount, TextView tvGroup,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ibRemoveGroup = ibRemoveGroup;
    this.ibToggle = ibToggle;
    this.rv = rv;
    this.rvGroup = rvGroup;
    this.swipeLayout = swipeLayout;
    this.tvDeviceCount = tvDeviceCount;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  /**
   * Left to the implementing class, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MyGroupViewModel vm);

  @Nullable
  public MyGroupViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGroupAdapter(@Nullable RecyclerView.Adapter groupAdapter);

  @Nullable
  public RecyclerView.Adapter getGroupAdapter() {
    return mGroupAdapter;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, null, false, component);
  }

  public static FragmentMyGroupBinding bind(@NonNull View view) {
    // view must be the root of a fragment_my_group layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGroupBinding)bind(component, view, R.layout.fragment_my_group);
  }
}
