/*
 * Binds the main fragment layout by wiring three buttons to one click proxy and putting an adapter
 * on a list. Setters store the value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock and touches only the views those bits cover. The three
 * click listeners are built once with ids 1 to 3, and each routes back into
 * _internalCallbackOnClick, which reads the current proxy at click time. The flag field is shared
 * by the setters, invalidateAll, hasPendingBindings and executeBindings, each of which reads or
 * writes it inside synchronized(this).
 */
package com.rennovel.lighting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennovel.lighting.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.rennovel.lighting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so mapBindings puts textView at 5, the two
        // guidelines at 6 and 7, and rv_group at 8. Slots 0 to 4 are not listed here and are
        // located by mapBindings without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.rv_group, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per indexed view. The private constructor
        // then casts each slot to its view type, so a slot number must match the layout's view at
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable field is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has found it, leaving the tag free
        // for other use.
        this.btnScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this object instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback3 = new com.rennovel.lighting.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.rennovel.lighting.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.rennovel.lighting.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both tests in
                // executeBindings (0x8 & 0xa and 0x8 & 0x8 are both non-zero).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 1 and 2 select the vm, adapter and click setters. Any other id leaves state
        // unchanged and returns false.
        if (7 == variableId) {
            setVm((com.rennovel.lighting.ui.state.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennovel.lighting.ui.page.MainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.rennovel.lighting.ui.state.MainViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x2, which executeBindings tests through the 0xa mask, and notifies property id 1
     * so observers of this binding hear of the change.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls outside both masks in executeBindings, so no view is touched. The listeners
     * read mClick when clicked, so the new proxy still takes effect on the next click.
     */
    public void setClick(@Nullable com.rennovel.lighting.ui.page.MainFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setter running meanwhile
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so this pass works on one snapshot even if a setter
        // runs during it.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.rennovel.lighting.ui.page.MainFragment.ClickProxy click = mClick;

        // 0xa combines the adapter bit 0x2 and the full-refresh bit 0x8. For example, after
        // setAdapter alone the flags are 0x2, and 0x2 & 0xa = 0x2, so only rv.setAdapter runs and
        // the listeners stay as they are.
        long adapterRvJavaLangObjectNull = (dirtyFlags & 0xaL);
        // Listeners are set only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnScan.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if (adapterRvJavaLangObjectNull != 0) {
            this.rv.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Reads the proxy once at click time; a null proxy makes every case do nothing.
        com.rennovel.lighting.ui.page.MainFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        // sourceId is the id given to the listener in the constructor. For example, mboundView1
        // got mCallback2 with id 1, so tapping it calls setting().
        switch(sourceId) {
            case 2: {
                // click != null
                if (clickJavaLangObjectNull1) {
                    // click
                        click.professional();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {
                    // click
                        click.addNewLights();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull1) {
                    // click
                        click.setting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
