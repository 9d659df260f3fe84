/*
 * Locates the 37 id-carrying views of patrolrecorddetails_drink and its RelativeLayout root, then
 * hands the views to PatrolrecorddetailsDrinkBinding. A static table maps each view id to a slot
 * in the array that mapBindings fills in one walk of the tree. The private constructor casts each
 * slot to its view type and passes the views up in parameter order. With no variables or observed
 * fields, binding work is only dirty-flag bookkeeping: the constructor calls invalidateAll, which
 * sets a flag and requests a rebind, and executeBindings just clears that flag.
 */
package com.allarix.lib_water_drinking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.R;

public class PatrolrecorddetailsDrinkBindingImpl extends PatrolrecorddetailsDrinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which has no entry here, so the views take slots 1 to 37.
        // For example, R.id.address maps to 6, and bindings[6] becomes the address argument of the
        // parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.ll_nav, 3);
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PatrolrecorddetailsDrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the root in slot 0 plus 37 mapped views, so it must exceed the
        // largest slot in sViewsWithIds by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private PatrolrecorddetailsDrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class there are no observable fields to track. Arguments follow the
        // parent's parameter order, not slot order, which is why slot 6 comes first. Each cast
        // must match the view's class in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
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
            , (android.widget.LinearLayout) bindings[3]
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
        // Clearing the tag that mapBindings read leaves the root's tag free, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; setting it also replaces
                // the all-ones start value of mDirtyFlags.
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
        // Reports true for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the count passed up is 0, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs writing, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
