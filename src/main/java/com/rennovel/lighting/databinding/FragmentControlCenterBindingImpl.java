/*
 * Binds the control center layout to a ControlCenterViewModel. Two Boolean LiveData values from
 * the view model decide each button's text color, icon and icon tint, and the key-lock value also
 * shows or hides two untitled views. setVm, the LiveData callbacks and invalidateAll set bits in
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings then snapshots the
 * bits and reruns only the sections whose mask matches: 0xd for black-out and 0xe for key-lock.
 */
package com.rennovel.lighting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennovel.lighting.R;
import com.rennovel.lighting.ui.binding_adapter.CommonBindingAdapterKt;
import com.rennovel.lighting.ui.state.ControlCenterViewModel;

public class FragmentControlCenterBindingImpl extends FragmentControlCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with an id and no expression are listed here. The two buttons and the two
        // untitled views take slots 1 to 4 from their binding tags instead.
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.view_key_lock, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.rv_control, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView4;

    public FragmentControlCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four views with expressions and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentControlCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slot 0 for isBlackOut and slot 1 for isKeyLock, matching the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ImageButton) bindings[5]
            , (RecyclerView) bindings[10]
            , (SeekBar) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[7]
            );
        // Each view with an expression has its binding tag cleared once it has been captured.
        this.btnBlackOut.setTag(null);
        this.btnKeyLock.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setVm is never called, so both buttons start in their off
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both 0xd and 0xe, so a full invalidate refreshes both buttons.
                mDirtyFlags = 0x8L;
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
        // 7 is the binding variable id of vm
        if (7 == variableId) {
            setVm((ControlCenterViewModel) variable);
        }
        else {
            // Any id other than vm is refused, so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ControlCenterViewModel Vm) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model refreshes both buttons and moves both
            // LiveData observers to its values.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners watching the vm property of this binding.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the black-out
        // LiveData and slot 1 is the key-lock LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBlackOut((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsKeyLock((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBlackOut(MutableLiveData<Boolean> VmIsBlackOut, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0xd but not 0xe, so only the black-out button is refreshed.
                    // Returning true lets the base class schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeyLock(MutableLiveData<Boolean> VmIsKeyLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only 0xe, so a key-lock change updates that button and the two
                    // lock views and leaves the black-out button untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are never written to views, because each is read only under the same mask
        // that assigned it.
        long dirtyFlags = 0;
        int btnBlackOutColor = 0;
        Drawable btnBlackOutIcon = null;
        int btnKeyLockColor = 0;
        Drawable btnKeyLockIcon = null;
        int keyLockVisibility = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during this pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ControlCenterViewModel vm = mVm;

        // 0xf covers all four bits. For example, setVm alone (0x4) passes this check and both
        // inner checks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> vmIsBlackOut = null;
                if (vm != null) {
                    vmIsBlackOut = vm.isBlackOut();
                }
                // Registering slot 0 with the current LiveData moves the observer off any previous
                // view model's LiveData, and a null value just drops it. Changes arrive only after
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmIsBlackOut);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the button
                // shows its off state until a value is posted.
                boolean isBlackOut = ViewDataBinding.safeUnbox(vmIsBlackOut != null ? vmIsBlackOut.getValue() : null);
                if(isBlackOut) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                // Active state resolves control_button and inactive state resolves white, both
                // against the button's context.
                btnBlackOutColor = isBlackOut ? getColorFromResource(btnBlackOut, R.color.control_button) : getColorFromResource(btnBlackOut, R.color.white);
                btnBlackOutIcon = isBlackOut ? AppCompatResources.getDrawable(btnBlackOut.getContext(), R.drawable.ic_black_out_on) : AppCompatResources.getDrawable(btnBlackOut.getContext(), R.drawable.ic_black_out);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> vmIsKeyLock = null;
                if (vm != null) {
                    vmIsKeyLock = vm.isKeyLock();
                }
                updateLiveDataRegistration(1, vmIsKeyLock);
                // Same unboxing as for black-out: no view model or no value counts as unlocked.
                boolean isKeyLock = ViewDataBinding.safeUnbox(vmIsKeyLock != null ? vmIsKeyLock.getValue() : null);
                if(isKeyLock) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // Locked shows mboundView1 and mboundView4. Unlocked uses GONE, so they also give
                // up their space in the layout.
                keyLockVisibility = isKeyLock ? View.VISIBLE : View.GONE;
                btnKeyLockColor = isKeyLock ? getColorFromResource(btnKeyLock, R.color.control_button) : getColorFromResource(btnKeyLock, R.color.white);
                btnKeyLockIcon = isKeyLock ? AppCompatResources.getDrawable(btnKeyLock.getContext(), R.drawable.ic_key_lock) : AppCompatResources.getDrawable(btnKeyLock.getContext(), R.drawable.ic_control_key_unlock);
            }
        }
        // The masks match the ones above, so views are written only when their values were just
        // computed. For example, flags 0x2 skip this block.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnBlackOut.setTextColor(btnBlackOutColor);
            CommonBindingAdapterKt.dynamicIcon(this.btnBlackOut, btnBlackOutIcon);
            // Converters wraps the single color in a ColorStateList, so the icon tint equals the
            // text color in every state.
            this.btnBlackOut.setIconTint(Converters.convertColorToColorStateList(btnBlackOutColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnKeyLock.setTextColor(btnKeyLockColor);
            CommonBindingAdapterKt.dynamicIcon(this.btnKeyLock, btnKeyLockIcon);
            this.btnKeyLock.setIconTint(Converters.convertColorToColorStateList(btnKeyLockColor));
            // Both untitled views follow the key-lock value in the same pass as the button.
            this.mboundView1.setVisibility(keyLockVisibility);
            this.mboundView4.setVisibility(keyLockVisibility);
        }
    }
    /**
     * The all-ones start is replaced by 0x8 in the constructor's invalidateAll, which still leaves
     * a pass pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBlackOut()
        flag 1 (0x2L): vm.isKeyLock()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
