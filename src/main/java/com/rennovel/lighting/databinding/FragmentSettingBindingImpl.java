/*
 * Keeps the settings screen views in step with three variables and two observed LiveData fields
 * through one bit mask, mDirtyFlags, guarded by synchronized(this). Setters and onFieldChange only
 * set bits and ask for a rebind. executeBindings later takes the whole mask at once and reruns
 * just the view updates whose bits are set. The constructor ends with invalidateAll so that the
 * first pass binds every view, and taps on the language row reach _internalCallbackOnClick through
 * mCallback1.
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
 * Checks the radio button held in vm.radioCheckedId, passes radio changes to event, shows the
 * title of vm.selectLanguage and opens the language page through click. It observes both LiveData
 * fields, so the views follow them while a lifecycle owner is set.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.rennovel.lighting.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold views with bindings and slots 4 to 13 hold views that only need a
        // field.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; the constructor casts slot 4 to
        // the switch, slots 5 to 8 to radio buttons, 9 to 12 to images and 13 to a text view.
        sViewsWithIds.put(R.id.switch_prevent_sleep, 4);
        sViewsWithIds.put(R.id.rb_linear, 5);
        sViewsWithIds.put(R.id.rb_logarithm, 6);
        sViewsWithIds.put(R.id.rb_index, 7);
        sViewsWithIds.put(R.id.rb_curve, 8);
        sViewsWithIds.put(R.id.iv_linear, 9);
        sViewsWithIds.put(R.id.iv_logarithm, 10);
        sViewsWithIds.put(R.id.iv_index, 11);
        sViewsWithIds.put(R.id.iv_curve, 12);
        sViewsWithIds.put(R.id.tv_firmware_version, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose taps call click.selectLanguage() through mCallback1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the title string of the selected language.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Group whose checked button follows vm.radioCheckedId and whose listeners come from event.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array, one slot per tagged view
     * or listed id, which the private constructor then casts.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is vm.radioCheckedId and 1 is vm.selectLanguage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tag drops the marker mapBindings used to find this view, so the view's tag
        // is left null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennovel.lighting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every mask in executeBindings includes it:
                // 0x33, 0x31, 0x32 and 0x28 all test 0x20, so every step runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes no field and returns false; a value of the wrong type fails its
        // cast with a ClassCastException.
        boolean variableSet = true;
        // 2, 4 and 7 are the variable ids for click, event and vm.
        if (2 == variableId) {
            setClick((com.rennovel.lighting.ui.page.SettingFragment.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setEvent((com.rennovel.lighting.ui.page.SettingFragment.EventHandler) variable);
        }
        else if (7 == variableId) {
            setVm((com.rennovel.lighting.ui.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click handler reads mClick when a click happens, so the 0x4 bit changes nothing in
     * executeBindings.
     */
    public void setClick(@Nullable com.rennovel.lighting.ui.page.SettingFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.rennovel.lighting.ui.page.SettingFragment.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 only passes the 0x28 mask, so a new event handler reinstalls the radio
            // listeners without touching the text or the checked button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.rennovel.lighting.ui.state.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 reruns both LiveData steps, which read the two fields of the new vm and
            // point the observers at them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateLiveDataRegistration: 0 for radioCheckedId and 1
        // for selectLanguage; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRadioCheckedId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSelectLanguage((androidx.lifecycle.LiveData<com.rennovel.lighting.data.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRadioCheckedId(androidx.lifecycle.LiveData<java.lang.Integer> VmRadioCheckedId, int fieldId) {
        // A LiveData change arrives with field id 0; returning true makes the base class schedule
        // a rebind, and bit 0x1 passes 0x33 and 0x31 but not 0x32, so only the radio step reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectLanguage(androidx.lifecycle.LiveData<com.rennovel.lighting.data.Language> VmSelectLanguage, int fieldId) {
        // Bit 0x2 passes 0x33 and 0x32 but not 0x31, so only the title is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennovel.lighting.ui.page.SettingFragment.EventHandler event = mEvent;
        com.rennovel.lighting.ui.state.SettingViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRadioCheckedId = null;
        java.lang.Integer vmRadioCheckedIdGetValue = null;
        // Stays 0 unless the radio step runs.
        int androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedIdGetValue = 0;
        androidx.lifecycle.LiveData<com.rennovel.lighting.data.Language> vmSelectLanguage = null;
        com.rennovel.lighting.data.Language vmSelectLanguageGetValue = null;
        int vmSelectLanguageTitle = 0;
        java.lang.String vmSelectLanguageTitleText = null;

        // Skips every LiveData read when only click or event changed: for a mask of 0x8, 0x8 &
        // 0x33 is 0.
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x31 covers radioCheckedId 0x1, vm 0x10 and full rebind 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.radioCheckedId
                        vmRadioCheckedId = vm.getRadioCheckedId();
                    }
                    // Points local field 0 at the LiveData of the current vm, so changes to it
                    // come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmRadioCheckedId);
                    if (vmRadioCheckedId != null) {
                        // read vm.radioCheckedId.getValue()
                        vmRadioCheckedIdGetValue = vmRadioCheckedId.getValue();
                    }
                    // safeUnbox turns a null value into 0, so setCheckedButton always gets an int;
                    // with no vm or no value yet it receives 0.
                    androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRadioCheckedIdGetValue);
            }
            // 0x32 covers selectLanguage 0x2, vm 0x10 and full rebind 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.selectLanguage
                        vmSelectLanguage = vm.getSelectLanguage();
                    }
                    // The same re-pointing for local field 1, so title changes arrive with id 1.
                    updateLiveDataRegistration(1, vmSelectLanguage);
                    if (vmSelectLanguage != null) {
                        // read vm.selectLanguage.getValue()
                        vmSelectLanguageGetValue = vmSelectLanguage.getValue();
                    }
                    if (vmSelectLanguageGetValue != null) {
                        // read vm.selectLanguage.getValue().title
                        vmSelectLanguageTitle = vmSelectLanguageGetValue.getTitle();
                    }
                    // title is a string resource id; 0 (no vm or language yet) leaves the text
                    // empty.
                    vmSelectLanguageTitleText = ((vmSelectLanguageTitle) != (0)) ? (mboundView2.getResources().getString(vmSelectLanguageTitle)) : (null);
            }
        }
        // Only a full pass installs mCallback1; the listener object stays the same for the life of
        // the binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs for bits 0x2, 0x10 or 0x20, the same bits under which the title text was computed
        // above.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSelectLanguageTitleText);
        }
        // The checked button is set before the listener, so the first pass restores it without
        // reporting a change.
        if ((dirtyFlags & 0x31L) != 0) {
            com.rennovel.lighting.ui.binding_adapter.RadioGroupBindingAdapterKt.setCheckedButton(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedIdGetValue);
        }
        // Runs for event 0x8 or a full pass 0x20; a vm change alone keeps the current listeners.
        if ((dirtyFlags & 0x28L) != 0) {
            com.rennovel.lighting.ui.binding_adapter.RadioGroupBindingAdapterKt.setListeners(this.mboundView3, event);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rennovel.lighting.ui.page.SettingFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // With no click value set, a tap does nothing.
        if (clickJavaLangObjectNull) {
            click.selectLanguage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.radioCheckedId
        flag 1 (0x2L): vm.selectLanguage
        flag 2 (0x4L): click
        flag 3 (0x8L): event
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
