/*
 * Builds the concrete binding for the patrolrecorddetails_hzy layout. A static table maps each
 * view id to a slot, mapBindings fills an array of views by walking the inflated tree, and the
 * private constructor hands those slots to the parent's fields. No variables or observed fields
 * are handled. The dirty flag therefore only records whether a rebind has been requested, and
 * executeBindings just clears it. Construction ends with invalidateAll, which sets the flag and
 * schedules a rebind. Every read and write of the flag happens inside a block synchronized on this
 * binding.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

public
class PatrolrecorddetailsHzyBindingImpl extends PatrolrecorddetailsHzyBinding {

    /**
     * This is null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is absent from the table because mapBindings stores the root view there. The ids
        // fill slots 1 to 44, which is why the constructor asks for 45 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.ll_nav, 3);
        sViewsWithIds.put(R.id.linear_name, 4);
        sViewsWithIds.put(R.id.tv_build_name, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.coor, 7);
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.ll_law, 10);
        sViewsWithIds.put(R.id.tv_law, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.llFootEnforce, 14);
        sViewsWithIds.put(R.id.enforceEdit, 15);
        sViewsWithIds.put(R.id.enforceBuildArea, 16);
        sViewsWithIds.put(R.id.maxDistance, 17);
        sViewsWithIds.put(R.id.photoNumber, 18);
        sViewsWithIds.put(R.id.photoGridView, 19);
        sViewsWithIds.put(R.id.voideNumber, 20);
        sViewsWithIds.put(R.id.voideGridView, 21);
        sViewsWithIds.put(R.id.audioNumber, 22);
        sViewsWithIds.put(R.id.audioGridView, 23);
        sViewsWithIds.put(R.id.linear_order, 24);
        sViewsWithIds.put(R.id.tv_title_name, 25);
        sViewsWithIds.put(R.id.tv_title_label, 26);
        sViewsWithIds.put(R.id.order_title, 27);
        sViewsWithIds.put(R.id.tv_title_content, 28);
        sViewsWithIds.put(R.id.order_ticket_content, 29);
        sViewsWithIds.put(R.id.start_date, 30);
        sViewsWithIds.put(R.id.startDate_layout, 31);
        sViewsWithIds.put(R.id.order_startDate_textview, 32);
        sViewsWithIds.put(R.id.end_date, 33);
        sViewsWithIds.put(R.id.endDate_layout, 34);
        sViewsWithIds.put(R.id.order_endDate_textview, 35);
        sViewsWithIds.put(R.id.member, 36);
        sViewsWithIds.put(R.id.order_sp_roles, 37);
        sViewsWithIds.put(R.id.iv_call, 38);
        sViewsWithIds.put(R.id.result, 39);
        sViewsWithIds.put(R.id.tv_cruise_result, 40);
        sViewsWithIds.put(R.id.createTicket_layout, 41);
        sViewsWithIds.put(R.id.tv_createTicket, 42);
        sViewsWithIds.put(R.id.create_matter_layout, 43);
        sViewsWithIds.put(R.id.tv_create_matter, 44);
    }

    /**
     * The root RelativeLayout, taken from slot 0. Unlike the mapped views, the parent does not
     * expose it as a field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public
    PatrolrecorddetailsHzyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest index in the table (44). Slot 0 then holds the root and
        // slots 1 to 44 hold the mapped views, so adding a view id means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private
    PatrolrecorddetailsHzyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot, but the arguments follow the parent constructor's parameter
        // order, not slot order. For example, R.id.address maps to 6, so bindings[6] is passed
        // first as address. R.id.back maps to 1, so bindings[1] is the fourth argument, back. The
        // leading 0 is the observed-field count.
        super(bindingComponent, root, 0
              , (TextView) bindings[6]
              , (GridView) bindings[23]
              , (TextView) bindings[22]
              , (LinearLayout) bindings[1]
              , (TextView) bindings[13]
              , (TextView) bindings[7]
              , (LinearLayout) bindings[43]
              , (LinearLayout) bindings[41]
              , (TextView) bindings[12]
              , (LinearLayout) bindings[33]
              , (LinearLayout) bindings[34]
              , (TextView) bindings[16]
              , (LinearLayout) bindings[15]
              , (ImageView) bindings[38]
              , (LinearLayout) bindings[4]
              , (LinearLayout) bindings[24]
              , (LinearLayout) bindings[14]
              , (LinearLayout) bindings[10]
              , (LinearLayout) bindings[3]
              , (LinearLayout) bindings[8]
              , (TextView) bindings[17]
              , (LinearLayout) bindings[36]
              , (TextView) bindings[35]
              , (TextView) bindings[37]
              , (TextView) bindings[32]
              , (TextView) bindings[29]
              , (TextView) bindings[27]
              , (GridView) bindings[19]
              , (TextView) bindings[18]
              , (LinearLayout) bindings[39]
              , (LinearLayout) bindings[30]
              , (LinearLayout) bindings[31]
              , (TextView) bindings[2]
              , (TextView) bindings[5]
              , (TextView) bindings[44]
              , (TextView) bindings[42]
              , (TextView) bindings[40]
              , (TextView) bindings[11]
              , (TextView) bindings[28]
              , (TextView) bindings[26]
              , (TextView) bindings[25]
              , (TextView) bindings[9]
              , (GridView) bindings[21]
              , (TextView) bindings[20]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the library reads on the root view while mapping. The tag is not
        // needed once slot 0 has been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The library decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writers. This returns true from
            // construction, or from any invalidateAll, until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, ignores the value, and returns true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected
    boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0 there is no field to watch, so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected
    void executeBindings() {
        synchronized (this) {
            // Only resets the flag. There are no expressions to evaluate, so view contents are
            // left to the code that uses the fields.
            mDirtyFlags = 0;
        }
    }
}
