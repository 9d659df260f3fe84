/*
 * Creates the concrete binding for scottmap_irrigation. mapBindings fills a 25-slot array from the
 * id table, the private constructor casts the slots into the base fields, and the dirty-flag
 * overrides keep ViewDataBinding's rebind cycle running with nothing to bind. The order is the
 * constructor, then invalidateAll, then a scheduled executeBindings that clears the flag.
 */
package com.allarix.irrigation.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.R;

public class ScottmapIrrigationBindingImpl extends ScottmapIrrigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts, so only plain views are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the MapView, and the next constructor passes bindings[1] as the map
        // argument, thirteenth in the base parameter list.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.cruiseOperationCard, 2);
        sViewsWithIds.put(R.id.cruiseOperationLayout, 3);
        sViewsWithIds.put(R.id.ll_order_content, 4);
        sViewsWithIds.put(R.id.showLay, 5);
        sViewsWithIds.put(R.id.showImage, 6);
        sViewsWithIds.put(R.id.timeLength, 7);
        sViewsWithIds.put(R.id.lookRiverLay, 8);
        sViewsWithIds.put(R.id.operationDesLay, 9);
        sViewsWithIds.put(R.id.distance, 10);
        sViewsWithIds.put(R.id.linear_problem_record, 11);
        sViewsWithIds.put(R.id.recordAccount, 12);
        sViewsWithIds.put(R.id.lockState, 13);
        sViewsWithIds.put(R.id.cruiseState, 14);
        sViewsWithIds.put(R.id.record, 15);
        sViewsWithIds.put(R.id.cruisePrompt, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.riverName, 18);
        sViewsWithIds.put(R.id.administrativeMap, 19);
        sViewsWithIds.put(R.id.administrativeMap_tv, 20);
        sViewsWithIds.put(R.id.satelliteMap, 21);
        sViewsWithIds.put(R.id.satelliteMap_tv, 22);
        sViewsWithIds.put(R.id.map_position, 23);
        sViewsWithIds.put(R.id.map_records, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScottmapIrrigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root's slot 0 plus the 24 ids; any index of 25 or more in the table
        // would lie outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ScottmapIrrigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in alphabetical order by field, so the slots are read out of order: the
        // first argument comes from bindings[19] and the last from bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The RelativeLayout root from slot 0 has no public field; getRoot() returns it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout marker tag once mapping is done; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. The field starts as all ones, and this
                // narrows it to one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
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
            // Nothing else runs, so after the scheduled pass hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
