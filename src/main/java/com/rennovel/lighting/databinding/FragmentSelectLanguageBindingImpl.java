/*
 * Binds the select-language layout. mapBindings fills five slots: slot 1 is taken by rv through
 * its binding tag, and slots 2 to 4 are filled by id. Two variables feed three dirty bits under
 * the instance lock: vm at 0x1, adapter at 0x2 and a full-invalidate bit at 0x4. setAdapter stores
 * a value, sets its bit and schedules a rebind. executeBindings later snapshots and clears the
 * bits, and pushes the adapter to rv when either of the last two is set.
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
 * Sets the adapter on rv. vm is declared in the layout but read by no expression.
 */
public class FragmentSelectLanguageBindingImpl extends FragmentSelectLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and rv; slots 2 to 4 are id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv's tag marked it for mapBindings; clearing it frees the tag once mapping is done.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, which executeBindings treats as covering the
                // adapter.
                mDirtyFlags = 0x4L;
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
        // 7 and 1 are the variable ids for vm and adapter.
        if (7 == variableId) {
            setVm((com.rennovel.lighting.ui.state.SelectLanguageViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.rennovel.lighting.ui.state.SelectLanguageViewModel Vm) {
        // Sets neither a dirty bit nor a rebind, so a new vm causes no bind work.
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the adapter's property id, so listeners on that property hear the change before the
        // scheduled rebind runs.
        notifyPropertyChanged(1);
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
            // Copy then clear under the lock, so a setter running during the bind sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x6 is adapter plus invalidate. After construction the flags are 0x4 and the adapter is
        // applied even when null. After only setVm the flags are 0x1, and 0x1 & 0x6 is 0, so rv is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
