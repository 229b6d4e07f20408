/*
 * Fills the FragmentColorCieBinding view fields from an inflated layout and runs a bind pass that
 * only clears its flag. The constructor asks mapBindings for an eight-slot array, with each id
 * placed by sViewsWithIds. It then hands the slots to the superclass in that class's parameter
 * order and schedules the first bind through invalidateAll. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only under
 * the instance lock.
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
public class FragmentColorCieBindingImpl extends FragmentColorCieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; slots 1 to 7 are these ids.
        sViewsWithIds.put(R.id.fl_root, 1);
        sViewsWithIds.put(R.id.colorPickerView, 2);
        sViewsWithIds.put(R.id.btn_select_cie_mode, 3);
        sViewsWithIds.put(R.id.tv_x_axis, 4);
        sViewsWithIds.put(R.id.tv_y_axis, 5);
        sViewsWithIds.put(R.id.color_slider, 6);
        sViewsWithIds.put(R.id.fragment_presets, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorCieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root in slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentColorCieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass order btnSelectCieMode, colorPickerView, colorSlider,
        // flRoot, fragmentPresets, tvXAxis, tvYAxis. For example, the third argument is slot 6,
        // which sViewsWithIds gave to color_slider, matching the colorSlider parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[2]
            , (com.rennovel.lighting.ui.view.ColorSliderBar) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mDirtyFlags is narrowed to
        // bit 0 before any bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
