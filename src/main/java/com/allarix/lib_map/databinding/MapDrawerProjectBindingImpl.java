/*
 * Turns the project drawer layout into typed view references. At construction, the static id table
 * tells mapBindings which slot of a 17-entry array each id-bearing view lands in, and the private
 * constructor casts those slots into the superclass's view fields. The layout has no variables or
 * observable fields. The dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * therefore only sets and clears one bit and never writes to a view.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public class MapDrawerProjectBindingImpl extends MapDrawerProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no child bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, which is why 16 ids need an array of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planemapLinear, 1);
        sViewsWithIds.put(R.id.planemapImageView, 2);
        sViewsWithIds.put(R.id.planemapTextView, 3);
        sViewsWithIds.put(R.id.satellitemapLinear, 4);
        sViewsWithIds.put(R.id.satellitemapImageView, 5);
        sViewsWithIds.put(R.id.satellitemapTextView, 6);
        sViewsWithIds.put(R.id.waterResourcesLayout, 7);
        sViewsWithIds.put(R.id.waterResourcesGridView, 8);
        sViewsWithIds.put(R.id.ll_field_work_point, 9);
        sViewsWithIds.put(R.id.fieldWorkGridView, 10);
        sViewsWithIds.put(R.id.ll_sensor_work_point, 11);
        sViewsWithIds.put(R.id.sensorWorkGridView, 12);
        sViewsWithIds.put(R.id.otherLayout, 13);
        sViewsWithIds.put(R.id.otherGridView, 14);
        sViewsWithIds.put(R.id.secondaryLayout, 15);
        sViewsWithIds.put(R.id.secondaryGridView, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled array, which the
        // private constructor consumes. The count must stay one above the highest slot in
        // sViewsWithIds, or the last view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MapDrawerProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the first
        // is bindings[10], the slot for R.id.fieldWorkGridView. A view whose layout type no longer
        // matches its cast throws ClassCastException here. The 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[12]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the tag the root view carried from the layout. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. Any nonzero value,
                // including the all-ones starting value of the field, means a pass is pending.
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
            // The layout declares no variables, so nothing is stored and the call reports true for
            // every id.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
