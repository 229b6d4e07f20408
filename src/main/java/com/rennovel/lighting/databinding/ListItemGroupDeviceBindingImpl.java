/*
 * Maps the row's five ids to array slots, casts them into the base class fields and keeps the root
 * as a swipe menu layout. It watches no fields, so its dirty mask has only bit 0x1. invalidateAll
 * sets that bit and requests a rebind, and executeBindings just clears it again.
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
 * The layout declares no variables or expressions, so the binding only holds view references.
 */
public class ListItemGroupDeviceBindingImpl extends ListItemGroupDeviceBinding {

    /**
     * No layouts are included, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; slots 1 to 5 are these ids.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_node_address, 3);
        sViewsWithIds.put(R.id.ib_toggle, 4);
        sViewsWithIds.put(R.id.ibtn_remove_device, 5);
    }
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    /**
     * Six slots: the root at 0 plus the five listed ids.
     */
    public ListItemGroupDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemGroupDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so no data change ever triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, so hasPendingBindings returns false once it has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
