/*
 * Concrete binding for fragment_color that attaches the clickListener variable to btnSelectDevice.
 * The constructor maps the root, btnSelectDevice and three id-only views into a five-slot array
 * for the base class. mDirtyFlags carries two bits: 0x1 for a new listener and 0x2 for a full
 * invalidation. setClickListener and invalidateAll each set their bit and request a rebind.
 * executeBindings takes and clears both bits, then reapplies the listener if either bit was set.
 */
package com.rennovel.lighting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;

/**
 * Sets clickListener as the click handler of btnSelectDevice.
 */
public class FragmentColorBindingImpl extends FragmentColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and btnSelectDevice; slots 2 to 4 are id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_group, 2);
        sViewsWithIds.put(R.id.tl_mode, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, btnSelectDevice and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // btnSelectDevice is found through its tag rather than an id entry, so that tag is cleared
        // once the view is mapped.
        this.btnSelectDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of clickListener.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not set, so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in the listener bit, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a listener set while bindings run sets a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits; for example, a fresh binding given a listener holds 0x2 from
        // invalidateAll plus 0x1, and either bit alone also reapplies it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSelectDevice.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
