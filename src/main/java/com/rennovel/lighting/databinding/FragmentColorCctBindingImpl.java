/*
 * Connects the layout's views to this binding. A static id-to-slot table lets mapBindings fill a
 * six-slot array, the private constructor casts those slots into the superclass's view fields, and
 * a single dirty bit drives a bind pass that does nothing but clear it. Construction ends in
 * invalidateAll, so hasPendingBindings reports true until executeBindings has run once.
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
public class FragmentColorCctBindingImpl extends FragmentColorCctBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; slots 1 to 5 are these ids.
        sViewsWithIds.put(R.id.fl_color_temperature, 1);
        sViewsWithIds.put(R.id.color_slider_temperature, 2);
        sViewsWithIds.put(R.id.color_slider_green, 3);
        sViewsWithIds.put(R.id.color_slider_intensity, 4);
        sViewsWithIds.put(R.id.fragment_presets, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorCctBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array: the root plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColorCctBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first.
        // Renumbering sViewsWithIds without changing these indexes could throw ClassCastException
        // or hand a field the wrong view.
        super(bindingComponent, root, 0
            , (com.rennovel.lighting.ui.view.ColorSliderBar) bindings[3]
            , (com.rennovel.lighting.ui.view.ColorSliderBar) bindings[4]
            , (com.rennovel.lighting.ui.view.ColorSliderBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because the layout has nothing else to track.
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
