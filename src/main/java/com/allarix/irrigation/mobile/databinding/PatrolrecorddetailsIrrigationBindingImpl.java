/*
 * Builds the concrete binding for patrolrecorddetails_irrigation once the library has inflated or
 * located the view tree. mapBindings walks the tree and fills a 45-slot array using the static id
 * table. The private constructor then casts those slots into the base class's fields, and the
 * remaining overrides run ViewDataBinding's rebind cycle on a single dirty flag. Because the
 * layout has no variables or observed fields, that cycle only sets and clears the flag.
 */
package com.allarix.irrigation.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.irrigation.mobile.R;

public class PatrolrecorddetailsIrrigationBindingImpl extends PatrolrecorddetailsIrrigationBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array, numbered 1 to 44; slot 0 is reserved for
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PatrolrecorddetailsIrrigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 45 slots are the root plus the 44 ids in the table. For example, a view with
        // R.id.coor lands in bindings[7], which the next constructor passes on as coor. An id
        // absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PatrolrecorddetailsIrrigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first
        // argument, address, comes from bindings[6]. A cast to a class that does not match the
        // view in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.GridView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.GridView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.GridView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The RelativeLayout root sits in slot 0 and is kept only privately; callers reach it
        // through getRoot().
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of the field with the single flag this
                // layout uses; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for a later pass instead
        // of running it now.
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no binding expressions, so no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
