/*
 * Builds the project list binding from an inflated view tree by locating 28 views and handing them
 * to the parent constructor. A static table maps 27 view ids to slots 1 to 27, and slot 0 is the
 * root itself. The layout has no included layouts, so the include table is null. With no variables
 * and no observed fields, the only state is a dirty-flag long. invalidateAll sets its single bit
 * and executeBindings clears it, with no views to update.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.qqslcloudtest.R;

public class ActivityQqslProjectListBindingImpl extends ActivityQqslProjectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array that mapBindings returns. For example,
        // tv_project_name lands in slot 8 and reaches the constructor as tvProjectName.
        sViewsWithIds.put(R.id.cons_search, 1);
        sViewsWithIds.put(R.id.sv_search, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.tv_divided, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.cons_entire, 7);
        sViewsWithIds.put(R.id.tv_project_name, 8);
        sViewsWithIds.put(R.id.project_module, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.tv_project_status, 11);
        sViewsWithIds.put(R.id.constraintLayout3, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.measure_point_num, 14);
        sViewsWithIds.put(R.id.constraintLayout2, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.media_num, 17);
        sViewsWithIds.put(R.id.rec_projects_refresh, 18);
        sViewsWithIds.put(R.id.rec_projects, 19);
        sViewsWithIds.put(R.id.createTicket_layout, 20);
        sViewsWithIds.put(R.id.offline_collection_count, 21);
        sViewsWithIds.put(R.id.tv_createTicket, 22);
        sViewsWithIds.put(R.id.create_matter_layout, 23);
        sViewsWithIds.put(R.id.tv_create_matter, 24);
        sViewsWithIds.put(R.id.ll_selection, 25);
        sViewsWithIds.put(R.id.view_shadow, 26);
        sViewsWithIds.put(R.id.re_selection, 27);
    }

    public ActivityQqslProjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one for the root at slot 0. Adding an id with a new
        // slot means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityQqslProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter list, not slot order. cardView2 takes slot
        // 6, consEntire takes slot 7, and consScreen takes the root at slot 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[26]
            );
        // Only the root's tag is cleared, because the other views are found through the id table.
        this.consScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, so invalidateAll simply overwrites the long with
                // it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty. With a local field count of 0, false is returned for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job. After this, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
