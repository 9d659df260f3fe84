/*
 * Concrete binding for the second water resource drawer. A static table places 18 view ids in
 * slots 1 to 18 of a 19-entry array that mapBindings fills from the inflated tree. The private
 * constructor casts each slot into the parent's alphabetically ordered fields. With no variables
 * or observed fields, the dirty-flag cycle only sets and clears one bit.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public class MapDrawerWaterSecondResourceBindingImpl extends MapDrawerWaterSecondResourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slot 0 is reserved for the root ScrollView. Ids are numbered consecutively from 1 in the
        // order they are registered here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWaterOrigin, 1);
        sViewsWithIds.put(R.id.ivWaterOriginSelectAll, 2);
        sViewsWithIds.put(R.id.gvWaterOrigin, 3);
        sViewsWithIds.put(R.id.llBuilding, 4);
        sViewsWithIds.put(R.id.ivBuildingSelectAll, 5);
        sViewsWithIds.put(R.id.gvBuilding, 6);
        sViewsWithIds.put(R.id.llBoundary, 7);
        sViewsWithIds.put(R.id.ivBoundarySelectAll, 8);
        sViewsWithIds.put(R.id.gvBoundary, 9);
        sViewsWithIds.put(R.id.llPrimaryWaterFunction, 10);
        sViewsWithIds.put(R.id.ivPrimaryWaterFunctionSelectAll, 11);
        sViewsWithIds.put(R.id.gvPrimaryWaterFunction, 12);
        sViewsWithIds.put(R.id.llSenor, 13);
        sViewsWithIds.put(R.id.ivSensorSelectAll, 14);
        sViewsWithIds.put(R.id.gvSensor, 15);
        sViewsWithIds.put(R.id.llOther, 16);
        sViewsWithIds.put(R.id.ivOtherAll, 17);
        sViewsWithIds.put(R.id.gvOther, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerWaterSecondResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the highest slot (18) plus the root slot. Adding an id without raising this
        // count would leave its view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MapDrawerWaterSecondResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent's alphabetical parameter order. For example, ivOtherAll sits
        // in slot 17 and is passed ninth, and bindings[3] (gvWaterOrigin) is passed sixth. A type
        // mismatch with the layout surfaces as ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[9]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[6]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[18]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[12]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[15]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful. Any nonzero value means a pass is pending.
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
            // The layout defines no variables, so the value is dropped and true is returned for
            // any id.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
