/*
 * Finds every view of the inflated ticket list tree in one pass and hands them to the parent
 * constructor. Afterwards it tracks a single observed source, the included toolbar binding. Dirty
 * bits in mDirtyFlags record whether a rebind is pending and are read and written under the
 * binding's own monitor. invalidateAll and onFieldChange set these bits, and executeBindings
 * clears them and passes the work to the toolbar. The layout declares no bindable values of its
 * own, so the toolbar is the only thing rebound.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ActivityTicketListBindingImpl extends ActivityTicketListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count given to mapBindings: slot 0 is the root, slot 1 the
        // toolbar include, and slots 2 to 17 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Within root slot 0, toolbar_origin goes into slot 1 as a binding object rather than a
        // view, which is why bindings[1] is later cast to ToolbarOriginBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Maps each view id to its slot; for example R.id.filtrate maps to 3, so bindings[3]
        // becomes the filtrate field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_bar, 2);
        sViewsWithIds.put(R.id.filtrate, 3);
        sViewsWithIds.put(R.id.ll_time_selection, 4);
        sViewsWithIds.put(R.id.tv_time_selection, 5);
        sViewsWithIds.put(R.id.ll_project_name_selection, 6);
        sViewsWithIds.put(R.id.tv_project_name_selection, 7);
        sViewsWithIds.put(R.id.ll_patrol_Person_nameList, 8);
        sViewsWithIds.put(R.id.tv_patrol_Person_nameList, 9);
        sViewsWithIds.put(R.id.ll_status_select, 10);
        sViewsWithIds.put(R.id.tv_status_select, 11);
        sViewsWithIds.put(R.id.ll_type_selection, 12);
        sViewsWithIds.put(R.id.tv_type_selection, 13);
        sViewsWithIds.put(R.id.rec_ticket, 14);
        sViewsWithIds.put(R.id.ll_selection, 15);
        sViewsWithIds.put(R.id.view_shadow, 16);
        sViewsWithIds.put(R.id.re_selection, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) runs mapBindings once before the super call, which needs the
        // found views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local field, case 0 in onFieldChange; the casts must
        // follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Schedules a first rebind so the toolbar include gets bound even if nothing ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers any earlier toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after onChangeInclude sets bit 0, the flags are 0x1 and this returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all sets bit 0, moving the flags from 0 to 0x1; any other field id returns
        // false and triggers no rebind.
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
        synchronized(this) {
            // Flags are reset before work starts, so a change that arrives during the toolbar
            // rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag: bit 0 marks the included toolbar, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
