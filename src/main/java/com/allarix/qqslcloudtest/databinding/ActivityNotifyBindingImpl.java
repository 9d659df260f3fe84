/*
 * Binds the notify screen's inflated views to typed references and keeps an included title bar
 * binding in step with this one. The public constructor has the binding library walk the view tree
 * into an array of eight slots, using the two static tables, and the private constructor passes
 * those slots to the superclass. A single dirty-bit long, guarded by this object's lock, tracks
 * pending work. invalidateAll and onChangeTitleBar set bits, hasPendingBindings reads them, and
 * executeBindings clears them before rebinding the title bar.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ActivityNotifyBindingImpl extends ActivityNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are the root at 0, the title bar binding at 1 and the six id-tagged
        // views at 2 through 7. This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root slot 0 includes the toolbar_origin_filter layout, and the binding for that layout
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin_filter"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_filter});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, rec_refresh goes to slot 3, which
        // the private constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.ll_select_bar, 2);
        sViewsWithIds.put(R.id.rec_refresh, 3);
        sViewsWithIds.put(R.id.rec_notify, 4);
        sViewsWithIds.put(R.id.ll_selection, 5);
        sViewsWithIds.put(R.id.view_shadow, 6);
        sViewsWithIds.put(R.id.re_selection, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so the casts
        // must change whenever the tables do. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by bit
                // 0x2 alone. The title bar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set, or if the title bar still has pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports false for every id.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding TitleBar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true. Any other field id returns
        // false.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under one lock means a change that arrives mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
