/*
 * Fills the typed fields for the record list layout from fourteen view slots and keeps the
 * included toolbar binding in step. The constructor maps the views, passes them to the base class
 * in its parameter order and calls invalidateAll. onFieldChange sets a dirty bit when the toolbar
 * reports a whole-object change, and executeBindings clears the flags and runs the toolbar's
 * pending bindings. No variables are declared, so setVariable accepts none.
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

public class ActivityCruiseRecordListBindingImpl extends ActivityCruiseRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover index 0, the root, through index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout is included directly in the root (slot 0), and its binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        sViewsWithIds = new SparseIntArray();
        // Each id-only view gets its own slot, 2 to 13, which the constructor reads back by index.
        sViewsWithIds.put(R.id.ll_select_bar, 2);
        sViewsWithIds.put(R.id.ll_time_selection, 3);
        sViewsWithIds.put(R.id.tv_time_selection, 4);
        sViewsWithIds.put(R.id.ll_problem_selection, 5);
        sViewsWithIds.put(R.id.tv_problem_selection, 6);
        sViewsWithIds.put(R.id.ll_patrol_Person_nameList, 7);
        sViewsWithIds.put(R.id.tv_patrol_Person_nameList, 8);
        sViewsWithIds.put(R.id.rec_refresh, 9);
        sViewsWithIds.put(R.id.rec_patrol, 10);
        sViewsWithIds.put(R.id.ll_selection, 11);
        sViewsWithIds.put(R.id.view_shadow, 12);
        sViewsWithIds.put(R.id.re_selection, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCruiseRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCruiseRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar. Views follow the base class
        // parameter order, not slot order: llPatrolPersonNameList is slot 7 while
        // llProblemSelection is slot 5, so adding a view means keeping both orders consistent.
        super(bindingComponent, root, 1
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding flag; the toolbar's own state is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are all
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding observes under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only BR._all marks bit 0x1; a single-field change returns false and leaves the flags
        // untouched.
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
            // Taking a snapshot and zeroing the flags under the lock lets changes that arrive
            // during the pass set new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
