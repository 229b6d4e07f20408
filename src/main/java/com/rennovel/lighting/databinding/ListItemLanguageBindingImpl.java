/*
 * Fills a language row from its Language variable using two dirty bits: 0x1 set by setLanguage and
 * 0x2 set by invalidateAll. Either change requests a rebind. executeBindings then takes and clears
 * the bits under the object lock, reads checked, drawable id and title from the language, and
 * pushes them to the check mark, icon and name views. With no id table, all four views are found
 * through their binding tags in a four-slot array.
 */
package com.rennovel.lighting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ListItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root content at 0, then ivIcon at 1, tvName at 2 and ivChecked at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared once mapBindings has used them to fill the array; setRootTag then
        // stores this binding on the root.
        this.content.setTag(null);
        this.ivChecked.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending 0x1 is replaced by 0x2, which the 0x3 mask still
            // counts as dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the generated id of the "language" variable
        if (6 == variableId) {
            setLanguage((com.rennovel.lighting.data.Language) variable);
        }
        else {
            // Any other id is refused by returning false, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.rennovel.lighting.data.Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            // OR keeps an earlier invalidateAll bit; for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 6 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setLanguage that arrives
            // after this point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int languageTitle = 0;
        int androidXAppCompatDrawableId = 0;
        boolean languageChecked = false;
        com.rennovel.lighting.data.Language language = mLanguage;

        // 0x3 covers both bits: after setLanguage dirtyFlags is 0x1, after invalidateAll it is
        // 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves the defaults false, 0 and 0, and the block below still
                // applies them.
                if (language != null) {
                    // read language.checked
                    languageChecked = language.isChecked();
                    // read language.drawableId
                    androidXAppCompatDrawableId = language.getDrawableId();
                    // read language.title
                    languageTitle = language.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.rennovel.lighting.ui.binding_adapter.CommonBindingAdapterKt.visible(this.ivChecked, languageChecked);
            com.rennovel.lighting.ui.binding_adapter.CommonBindingAdapterKt.setImageRes(this.ivIcon, androidXAppCompatDrawableId);
            // languageTitle is an int, so this is the setText overload that takes a string
            // resource id.
            this.tvName.setText(languageTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
