/*
 * Concrete binding for patrolrecord_warning. It maps the layout's views into a 22-slot array,
 * passes slots 1 to 21 to the parent's fields and keeps slot 0, the root RelativeLayout, for
 * itself. No variables or observed fields are bound, so the rebinding cycle tracks a single dirty
 * bit: invalidateAll sets it and asks for a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of that bit happens
 * under the instance lock.
 */
package com.allarix.xining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.allarix.xining.R;

public class PatrolrecordWarningBindingImpl extends PatrolrecordWarningBinding {

    /**
     * Null because no other layouts are included, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.map goes to slot 1,
     * which the constructor casts to MapView. Slot 0 is absent because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.addEven, 2);
        sViewsWithIds.put(R.id.map_position, 3);
        sViewsWithIds.put(R.id.patrolDesLay, 4);
        sViewsWithIds.put(R.id.linear_problem_record, 5);
        sViewsWithIds.put(R.id.recordAccount, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.beginTime, 9);
        sViewsWithIds.put(R.id.timeLength, 10);
        sViewsWithIds.put(R.id.card_bottom, 11);
        sViewsWithIds.put(R.id.lookRiverLay, 12);
        sViewsWithIds.put(R.id.lookTypeMessage, 13);
        sViewsWithIds.put(R.id.lookContent, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.riverName, 16);
        sViewsWithIds.put(R.id.map_records, 17);
        sViewsWithIds.put(R.id.administrativeMap, 18);
        sViewsWithIds.put(R.id.administrativeMap_tv, 19);
        sViewsWithIds.put(R.id.satelliteMap, 20);
        sViewsWithIds.put(R.id.satelliteMap_tv, 21);
    }
    /**
     * Root of the layout, taken from slot 0. It has no public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolrecordWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 22: one slot for the root plus the 21 table entries. If a view is
        // added to the table, this count must grow with it, or the new slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching parent parameter. The parameters follow the
     * parent's alphabetical order while the slots follow the table, so addEven comes first but is
     * read from slot 2. The 0 is the local field count, since nothing is observed.
     */
    private PatrolrecordWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass. The call also replaces the all-ones starting value of the flags
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so 0x1 means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, both the initial all-ones value and the 0x1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, nothing is observed, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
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
