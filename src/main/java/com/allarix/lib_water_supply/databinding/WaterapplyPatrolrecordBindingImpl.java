/*
 * Turns the id'd views of a layout with a RelativeLayout root into the typed fields of its parent
 * binding class. mapBindings walks the view tree once, using the id-to-slot table built in the
 * static block. The constructor then casts each slot into the parent constructor. The constructor
 * ends with invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * only clears that bit, so no view is ever written.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.R;

/**
 * This layout has no variables or expressions. The only dirty bit, 0x1, just marks a pass that
 * writes nothing.
 */
public class WaterapplyPatrolrecordBindingImpl extends WaterapplyPatrolrecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means mapBindings has no included-layout slots to fill.
        sIncludes = null;
        // The ids map to slots 1 to 21, and the root is slot 0, which gives the 22 slots used
        // below. The constructor casts by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.riverName, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.cardBottom, 4);
        sViewsWithIds.put(R.id.beginTime, 5);
        sViewsWithIds.put(R.id.timeLength, 6);
        sViewsWithIds.put(R.id.distance, 7);
        sViewsWithIds.put(R.id.recordAccount, 8);
        sViewsWithIds.put(R.id.linear_problem_record, 9);
        sViewsWithIds.put(R.id.map_records, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.lookRiverLay, 12);
        sViewsWithIds.put(R.id.lookContent, 13);
        sViewsWithIds.put(R.id.patrolDesLay, 14);
        sViewsWithIds.put(R.id.lookTypeMessage, 15);
        sViewsWithIds.put(R.id.addEven, 16);
        sViewsWithIds.put(R.id.administrativeMap, 17);
        sViewsWithIds.put(R.id.administrativeMap_tv, 18);
        sViewsWithIds.put(R.id.satelliteMap, 19);
        sViewsWithIds.put(R.id.satelliteMap_tv, 20);
        sViewsWithIds.put(R.id.map_position, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WaterapplyPatrolrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must exceed the highest slot index, 21, so adding an id to the table means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WaterapplyPatrolrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so nothing is registered for change
        // callbacks. The casts follow the parent's parameter order, not slot order. For example,
        // the first argument is slot 16 (addEven), and the map view is the thirteenth argument,
        // taken from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root itself, so this cast throws unless the layout root is a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so a later lookup of the binding from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed because 0x1 is the only flag this layout
                // has.
                mDirtyFlags = 0x1L;
        }
        // This schedules the pending bindings to run later instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the check would also report pending work before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, so a concurrent
            // invalidation is not lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
