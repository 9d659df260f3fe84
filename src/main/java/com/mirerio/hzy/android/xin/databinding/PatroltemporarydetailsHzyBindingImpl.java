/*
 * Builds the concrete binding for the patroltemporarydetails_hzy layout. mapBindings walks the
 * inflated views into a 21-slot array, guided by a static id-to-slot table, and the private
 * constructor passes those slots to the parent's fields. No variables or observed fields are
 * handled. The dirty flag only records a requested rebind: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. Every access to the flag is synchronized on this binding.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

public
class PatroltemporarydetailsHzyBindingImpl extends PatroltemporarydetailsHzyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because mapBindings keeps the root view there. The ids take slots 1
        // to 20.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.ll_nav, 3);
        sViewsWithIds.put(R.id.linear_order, 4);
        sViewsWithIds.put(R.id.tv_title_label, 5);
        sViewsWithIds.put(R.id.order_title, 6);
        sViewsWithIds.put(R.id.order_administrative, 7);
        sViewsWithIds.put(R.id.order_address, 8);
        sViewsWithIds.put(R.id.order_river_name, 9);
        sViewsWithIds.put(R.id.order_coordinate, 10);
        sViewsWithIds.put(R.id.order_start_date, 11);
        sViewsWithIds.put(R.id.order_end_date, 12);
        sViewsWithIds.put(R.id.tv_title_content, 13);
        sViewsWithIds.put(R.id.order_ticket_content, 14);
        sViewsWithIds.put(R.id.result, 15);
        sViewsWithIds.put(R.id.tv_cruise_result, 16);
        sViewsWithIds.put(R.id.createTicket_layout, 17);
        sViewsWithIds.put(R.id.tv_createTicket, 18);
        sViewsWithIds.put(R.id.create_matter_layout, 19);
        sViewsWithIds.put(R.id.tv_create_matter, 20);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;


    public
    PatroltemporarydetailsHzyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot (20), so both the root and every mapped id fit.
        // Adding an id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private
    PatroltemporarydetailsHzyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // R.id.order_address maps to 8, so bindings[8] is the sixth argument, orderAddress, and
        // R.id.tv_title_label maps to 5, so bindings[5] comes last. The 0 is the observed-field
        // count.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[1]
              , (LinearLayout) bindings[19]
              , (LinearLayout) bindings[17]
              , (LinearLayout) bindings[4]
              , (LinearLayout) bindings[3]
              , (TextView) bindings[8]
              , (TextView) bindings[7]
              , (TextView) bindings[10]
              , (TextView) bindings[12]
              , (TextView) bindings[9]
              , (TextView) bindings[11]
              , (TextView) bindings[14]
              , (TextView) bindings[6]
              , (LinearLayout) bindings[15]
              , (TextView) bindings[2]
              , (TextView) bindings[20]
              , (TextView) bindings[18]
              , (TextView) bindings[16]
              , (TextView) bindings[13]
              , (TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the library reads while mapping the root; it is no longer needed once
        // slot 0 is filled.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the library chooses when executeBindings runs.
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any invalidateAll, until executeBindings sets the
            // flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and does nothing with the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected
    boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected
    void executeBindings() {
        // Only clears the flag; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
