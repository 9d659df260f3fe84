/*
 * Fills the nineteen ScottmapHzyBinding fields from one tree with a RelativeLayout root.
 * mapBindings puts each id in sViewsWithIds into its slot of a twenty-entry array, and the private
 * constructor casts each slot to the parent's parameter type. The binding cycle that follows is
 * empty: construction and invalidateAll set flag 0 and request a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view, all under the instance
 * lock.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Concrete binding that only locates views. The layout has no variables or expressions.
 */
public class ScottmapHzyBindingImpl extends ScottmapHzyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below take slots 1 to 19, so mapBindings is given 20.
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the constructor: map is slot 1 but reaches the parent as
        // the ninth view argument, after the eight fields whose parameters come before it.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.riverName, 3);
        sViewsWithIds.put(R.id.timeLength, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.recordAccount, 6);
        sViewsWithIds.put(R.id.cruiseState, 7);
        sViewsWithIds.put(R.id.linear_problem_record_hzy, 8);
        sViewsWithIds.put(R.id.map_records, 9);
        sViewsWithIds.put(R.id.map_position, 10);
        sViewsWithIds.put(R.id.administrativeMap, 11);
        sViewsWithIds.put(R.id.satelliteMap, 12);
        sViewsWithIds.put(R.id.ll_detail, 13);
        sViewsWithIds.put(R.id.tv_build_name, 14);
        sViewsWithIds.put(R.id.tv_title_content, 15);
        sViewsWithIds.put(R.id.tv_edit, 16);
        sViewsWithIds.put(R.id.iv_cancel, 17);
        sViewsWithIds.put(R.id.linear_order, 18);
        sViewsWithIds.put(R.id.tv_marker, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScottmapHzyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 covers the root at slot 0 plus nineteen ids; a missing id leaves its slot null,
        // which the casts pass through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScottmapHzyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many slots share the type TextView, so a wrong index fails no cast. For example, slot 2
        // (back) and slot 7 (cruiseState) must keep these positions to reach the right fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // The root must be a RelativeLayout, or construction throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so it can be looked up again from that view.
        setRootTag(root);
        // Sets flag 0 and schedules a pass, so pending work is reported until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because flag 0 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers the all-ones starting value as well as 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset; none of the nineteen views is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
