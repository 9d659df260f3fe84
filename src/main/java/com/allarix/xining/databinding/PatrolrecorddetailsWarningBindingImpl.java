/*
 * Concrete binding for patrolrecorddetails_warning. It collects the layout's views into a 38-slot
 * array, passes slots 1 to 37 to the parent's fields and keeps slot 0, the root RelativeLayout, as
 * a private field. No variables or observed fields are bound, so the binding cycle only moves one
 * dirty bit: invalidateAll sets it and asks for a pass, executeBindings clears it, and
 * hasPendingBindings reads it. All accesses to that bit hold the instance lock.
 */
package com.allarix.xining.databinding;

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

import com.allarix.xining.R;

public class PatrolrecorddetailsWarningBindingImpl extends PatrolrecorddetailsWarningBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot, starting at 1 because slot 0 is the root. For example,
     * R.id.back maps to slot 1, which the constructor casts to LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.linear_order, 17);
        sViewsWithIds.put(R.id.tv_title_name, 18);
        sViewsWithIds.put(R.id.tv_title_label, 19);
        sViewsWithIds.put(R.id.order_title, 20);
        sViewsWithIds.put(R.id.tv_title_content, 21);
        sViewsWithIds.put(R.id.order_ticket_content, 22);
        sViewsWithIds.put(R.id.start_date, 23);
        sViewsWithIds.put(R.id.startDate_layout, 24);
        sViewsWithIds.put(R.id.order_startDate_textview, 25);
        sViewsWithIds.put(R.id.end_date, 26);
        sViewsWithIds.put(R.id.endDate_layout, 27);
        sViewsWithIds.put(R.id.order_endDate_textview, 28);
        sViewsWithIds.put(R.id.member, 29);
        sViewsWithIds.put(R.id.order_sp_roles, 30);
        sViewsWithIds.put(R.id.iv_call, 31);
        sViewsWithIds.put(R.id.result, 32);
        sViewsWithIds.put(R.id.tv_cruise_result, 33);
        sViewsWithIds.put(R.id.createTicket_layout, 34);
        sViewsWithIds.put(R.id.tv_createTicket, 35);
        sViewsWithIds.put(R.id.create_matter_layout, 36);
        sViewsWithIds.put(R.id.tv_create_matter, 37);
    }
    /**
     * Root of the layout, read from slot 0 and never exposed publicly.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolrecorddetailsWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 38: the root slot plus the 37 table entries. A view added to the table
        // also needs this count raised, or its slot would lie outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the matching parent parameter's type. The parent's order is alphabetical
     * while the slots follow the table, so addLinear comes first but is read from slot 3, and
     * back, fifth, comes from slot 1. The 0 is the local field count.
     */
    private PatrolrecorddetailsWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.GridView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.GridView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, replacing the all-ones starting value of the flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one, so repeated calls before the next pass lead to
        // a single execution.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id without keeping the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags to zero, which makes
        // hasPendingBindings false.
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
