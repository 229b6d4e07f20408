/*
 * Implements the presets binding for a layout with nothing to bind. It locates the views by id and
 * keeps the root, and its dirty flag only makes hasPendingBindings report true until the first
 * executeBindings clears it.
 */
package com.rennovel.lighting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;

public class FragmentPresetsBindingImpl extends FragmentPresetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, and every other view is found by id into slots 1 to 8, which the
        // private constructor casts in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.preset_1, 3);
        sViewsWithIds.put(R.id.preset_2, 4);
        sViewsWithIds.put(R.id.preset_3, 5);
        sViewsWithIds.put(R.id.preset_4, 6);
        sViewsWithIds.put(R.id.preset_5, 7);
        sViewsWithIds.put(R.id.preset_6, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPresetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPresetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[3]
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[4]
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[5]
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[6]
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[7]
            , (com.rennovel.lighting.ui.view.PresetItem) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a full refresh, but executeBindings has no view
                // to update.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what stops hasPendingBindings from returning true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
