/*
 * Builds the fragment_color_rgb binding from one walk over the inflated tree. mapBindings places
 * each view in an array slot, and the private constructor casts the slots into the base fields.
 * With no variables or observed fields, the dirty flag only marks that the first pass is due.
 * invalidateAll sets it in the constructor, and executeBindings clears it without changing any
 * view.
 */
package com.rennovel.lighting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.view.ColorSliderBar;

public class FragmentColorRgbBindingImpl extends FragmentColorRgbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the five id-mapped views use slots 1 to 5.
        sViewsWithIds.put(R.id.fl_color, 1);
        sViewsWithIds.put(R.id.color_slider_red, 2);
        sViewsWithIds.put(R.id.color_slider_green, 3);
        sViewsWithIds.put(R.id.color_slider_blue, 4);
        sViewsWithIds.put(R.id.fragment_presets, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentColorRgbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColorRgbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 feed blue, green and red in that order. If the id list is renumbered,
        // these casts must change with it.
        super(bindingComponent, root, 0
            , (ColorSliderBar) bindings[4]
            , (ColorSliderBar) bindings[3]
            , (ColorSliderBar) bindings[2]
            , (FrameLayout) bindings[1]
            , (FragmentContainerView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the library's layout tag from the root, then setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single pending bit, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read pairs with the locked writes, so a flag set from any thread is visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so a change can never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound, so the pass only resets the flag and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
