/*
 * Concrete binding for lookpatrolrecorddetails_irrigation. The public constructor collects
 * seventeen slots from the view tree through mapBindings: the root in slot 0 and sixteen id-mapped
 * views after it. The private constructor then casts them into the parent's name-sorted field
 * order. With no variables or observed fields, the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears without touching any view.
 */
package com.allarix.irrigation.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.R;

public class LookpatrolrecorddetailsIrrigationBindingImpl extends LookpatrolrecorddetailsIrrigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that view fills in the bindings array; slots 1 to 16 are used
        // once each, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.addLinear, 3);
        sViewsWithIds.put(R.id.linear_name, 4);
        sViewsWithIds.put(R.id.tv_build_name, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.coor, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.photoNumber, 11);
        sViewsWithIds.put(R.id.photoGridView, 12);
        sViewsWithIds.put(R.id.voideNumber, 13);
        sViewsWithIds.put(R.id.voideGridView, 14);
        sViewsWithIds.put(R.id.audioNumber, 15);
        sViewsWithIds.put(R.id.audioGridView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LookpatrolrecorddetailsIrrigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids above plus the root slot, so adding an id to the map also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LookpatrolrecorddetailsIrrigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: addLinear takes slot 3
        // because R.id.addLinear maps to 3, and address takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.GridView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.GridView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set initial value with 0x1; any nonzero value counts as
                // pending.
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
        // Accepts any variableId and reports it as set; nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
