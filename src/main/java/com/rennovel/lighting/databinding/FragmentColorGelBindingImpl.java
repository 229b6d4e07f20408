/*
 * Matches the fragment_color_gel views to FragmentColorGelBinding fields and keeps one dirty bit
 * whose bind pass only clears it. The five-slot array from mapBindings is indexed by
 * sViewsWithIds. The private constructor casts slots into the superclass order, then calls
 * invalidateAll so that executeBindings is scheduled.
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
public class FragmentColorGelBindingImpl extends FragmentColorGelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; slots 1 to 4 are these ids.
        sViewsWithIds.put(R.id.btn_select_gel_mode, 1);
        sViewsWithIds.put(R.id.spinner_color_temperature, 2);
        sViewsWithIds.put(R.id.rv_scene, 3);
        sViewsWithIds.put(R.id.slider_intensity, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorGelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentColorGelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: rvScene takes slot 3 and spinnerColorTemperature
        // takes slot 2. Moving rv_scene or spinner_color_temperature in the table therefore
        // requires changing these indexes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.rennovel.lighting.ui.view.ColorSliderBar) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0 is the only flag.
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
            // No variable exists, yet every id is reported as handled.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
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
