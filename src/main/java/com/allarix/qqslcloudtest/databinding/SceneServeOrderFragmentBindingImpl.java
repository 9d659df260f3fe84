/*
 * Concrete binding for scene_serve_order_fragment that locates all its views once and binds no
 * data. The constructor has mapBindings fill a 27-slot array, with slot 0 for the root and slots 1
 * to 26 from the id table. It hands those slots to the parent constructor, keeps the root as a
 * NestedScrollView, stores this binding on the root and marks it dirty. A later executeBindings
 * only clears the dirty flag, since the class has no variables and observes no fields.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public class SceneServeOrderFragmentBindingImpl extends SceneServeOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field names: qqsl_framelayout is slot 1 and etRemark
        // is slot 26. The constructor reads the same numbers, so adding an id means changing this
        // table, the array size and the constructor together.
        sViewsWithIds.put(R.id.qqsl_framelayout, 1);
        sViewsWithIds.put(R.id.qqsl_linearlayout2, 2);
        sViewsWithIds.put(R.id.etDesignUnit, 3);
        sViewsWithIds.put(R.id.etFillForm, 4);
        sViewsWithIds.put(R.id.etConstructionUnit, 5);
        sViewsWithIds.put(R.id.etConstructionUnitRepresentative, 6);
        sViewsWithIds.put(R.id.etSupervisor, 7);
        sViewsWithIds.put(R.id.etSupervisorRepresentative, 8);
        sViewsWithIds.put(R.id.view_divid, 9);
        sViewsWithIds.put(R.id.etWorkUnit, 10);
        sViewsWithIds.put(R.id.etDesignUnitRepresentative, 11);
        sViewsWithIds.put(R.id.qqsl_framelayout2, 12);
        sViewsWithIds.put(R.id.qqsl_linearlayout3, 13);
        sViewsWithIds.put(R.id.primaryProblem, 14);
        sViewsWithIds.put(R.id.qqsl_framelayout3, 15);
        sViewsWithIds.put(R.id.qqsl_linearlayout4, 16);
        sViewsWithIds.put(R.id.resultScheme, 17);
        sViewsWithIds.put(R.id.qqsl_framelayout5, 18);
        sViewsWithIds.put(R.id.qqsl_linearlayout5, 19);
        sViewsWithIds.put(R.id.leaveProblem, 20);
        sViewsWithIds.put(R.id.qqsl_view, 21);
        sViewsWithIds.put(R.id.qqsl_linearlayout7, 22);
        sViewsWithIds.put(R.id.relateUnitEvaluate, 23);
        sViewsWithIds.put(R.id.qqsl_view2, 24);
        sViewsWithIds.put(R.id.qqsl_linearlayout8, 25);
        sViewsWithIds.put(R.id.etRemark, 26);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public SceneServeOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots are the root slot plus the 26 ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SceneServeOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each one reads the slot
        // of its own view. For example, the first, etConstructionUnit, reads slot 5, and the last,
        // viewDivid, reads slot 9.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[26]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[20]
            , (EditText) bindings[14]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[25]
            , (View) bindings[21]
            , (View) bindings[24]
            , (EditText) bindings[23]
            , (EditText) bindings[17]
            , (View) bindings[9]
            );
        // The root scroll view has no entry in the id table and no public field, so it is cast
        // from slot 0 and kept here.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty queues a first executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued, which holds from construction until
            // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so a pass only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
