/*
 * Concrete binding for the up-panel layout included in the work-log screen. It has no variables
 * and no observed fields, so a binding pass writes nothing. The constructor maps the root and
 * eight id-bearing views into a nine-slot array, passes them in the superclass's parameter order,
 * and marks the binding dirty. executeBindings only clears the flag, and the parent binding
 * reaches this class through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public class ActivityWorkLogUpPanelBindingImpl extends ActivityWorkLogUpPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested includes, so only tags and ids are resolved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8, and slot 0 is the root ConstraintLayout found by its tag.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.qqsl_textview5, 2);
        sViewsWithIds.put(R.id.ll_filter_irrigation, 3);
        sViewsWithIds.put(R.id.recy_1, 4);
        sViewsWithIds.put(R.id.recy_2, 5);
        sViewsWithIds.put(R.id.recy_3, 6);
        sViewsWithIds.put(R.id.qqsl_linearlayout10, 7);
        sViewsWithIds.put(R.id.bt_confirm, 8);
    }

    public ActivityWorkLogUpPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogUpPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RecyclerViews come from slots 4, 5 and 6 in that order; the 0 is the local
        // field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag on the root that mapBindings used to locate it.
        this.consProjectPhase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes hasPendingBindings true until the next pass, which
                // the parent's hasPendingBindings also reports.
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
        // No fields are observed, so every change notification is reported as no change.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because there are no expressions.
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
