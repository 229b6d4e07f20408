/*
 * Binds the group fragment layout: it shows the group number in two text views and puts an adapter
 * on a list. The number comes from the model's groupIndex LiveData, which the binding observes in
 * slot 0, so a new value sets bit 0x1 through onFieldChange and triggers a rebind without any
 * setter being called. Setters and the observer only set dirty bits under the lock.
 * executeBindings takes and clears those bits, re-registers the LiveData, formats both strings and
 * sets the adapter, each only when its bits call for it.
 */
package com.rennovel.lighting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.R;

public class FragmentMyGroupBindingImpl extends FragmentMyGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id. The root sits in slot 0, and tvName, tvGroup and rv, which
        // executeBindings updates, take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.tv_device_count, 6);
        sViewsWithIds.put(R.id.ib_toggle, 7);
        sViewsWithIds.put(R.id.ib_remove_group, 8);
        sViewsWithIds.put(R.id.rv_group, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine views, matching the highest index, 9, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observed field, which updateLiveDataRegistration(0, ...)
        // uses for groupIndex.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.tvGroup.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. It is in both the 0x15 and 0x18 masks, so the next
                // pass sets both texts and the adapter.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 7 and 1 select the group adapter, vm and adapter setters. Any other id leaves
        // state unchanged and returns false.
        if (5 == variableId) {
            setGroupAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (7 == variableId) {
            setVm((com.rennovel.lighting.ui.state.MyGroupViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter GroupAdapter) {
        this.mGroupAdapter = GroupAdapter;
    }
    /**
     * Bit 0x4 lies in the 0x15 mask, so after a new model the next pass reads its groupIndex,
     * moves the observer onto it and reformats both texts.
     */
    public void setVm(@Nullable com.rennovel.lighting.ui.state.MyGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in the 0x18 mask, so a new adapter does not reformat the texts.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the groupIndex LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGroupIndex, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class rebind,
        // and bit 0x1 makes that pass redo the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennovel.lighting.ui.state.MyGroupViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int androidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmGroupIndex = null;
        java.lang.Integer vmGroupIndexGetValue = null;
        java.lang.String tvGroupJavaLangStringFormatTvGroupGetResourcesGetStringR_string_group_name_firstAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt = null;
        java.lang.String tvNameJavaLangStringFormatTvNameGetResourcesGetStringR_string_group_nameAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt1 = null;

        // 0x15 means a full refresh, a new vm, or a groupIndex change. For example, after the
        // LiveData changes the flags are 0x1: 0x1 & 0x15 = 0x1 rebuilds the texts, while 0x1 &
        // 0x18 = 0 leaves the adapter alone.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.groupIndex
                    vmGroupIndex = vm.getGroupIndex();
                }
                // Runs even when vmGroupIndex is null, so a removed model also drops the old
                // observer. A different LiveData gets the observer moved onto it.
                updateLiveDataRegistration(0, vmGroupIndex);

                // A null LiveData or null value unboxes to 0 and then has 1 added, so the texts
                // show 1. A stored value of 2 shows 3, formatted into group_name_first for tvGroup
                // and into group_name for tvName.
                if (vmGroupIndex != null) {
                    // read vm.groupIndex.getValue()
                    vmGroupIndexGetValue = vmGroupIndex.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.groupIndex.getValue()) + 1
                androidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmGroupIndexGetValue) + 1;

                // read java.lang.String.format(tvGroup.getResources().getString(R.string.group_name_first), androidx.databinding.ViewDataBinding.safeUnbox(vm.groupIndex.getValue()) + 1)
                tvGroupJavaLangStringFormatTvGroupGetResourcesGetStringR_string_group_name_firstAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt = java.lang.String.format(tvGroup.getResources().getString(R.string.group_name_first), androidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt);

                // read java.lang.String.format(tvName.getResources().getString(R.string.group_name), androidx.databinding.ViewDataBinding.safeUnbox(vm.groupIndex.getValue()) + 1)
                tvNameJavaLangStringFormatTvNameGetResourcesGetStringR_string_group_nameAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt1 = java.lang.String.format(tvName.getResources().getString(R.string.group_name), androidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt);
        }
        // 0x18 means a full refresh or a new adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rv.setAdapter(adapter);
        }
        // Uses the same mask as the read block, so the strings set here were computed in this pass
        // rather than left at their null starting values.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, tvGroupJavaLangStringFormatTvGroupGetResourcesGetStringR_string_group_name_firstAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringFormatTvNameGetResourcesGetStringR_string_group_nameAndroidxDatabindingViewDataBindingSafeUnboxVmGroupIndexGetValueInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupIndex
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
