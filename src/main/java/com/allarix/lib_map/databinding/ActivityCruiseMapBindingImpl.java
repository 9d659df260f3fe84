/*
 * Binds the cruise map screen. It finds twenty-four views plus the root and writes a single text,
 * the riverName label, from the ticket model's target. Dirty bits are 0x1, set by
 * setTicketListModel, and 0x2, set by invalidateAll. executeBindings snapshots and clears them
 * under the lock and rewrites the label when either bit is set. No observable fields are tracked,
 * so onFieldChange always reports no change, and edits inside a model already set only show after
 * another setTicketListModel or invalidateAll.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.BR;
import com.allarix.lib_map.R;

public class ActivityCruiseMapBindingImpl extends ActivityCruiseMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here because riverName carries an expression and is found through its
        // binding tag; slot 0 is the root, so the id-only views start at 2.
        sViewsWithIds.put(R.id.aMap, 2);
        sViewsWithIds.put(R.id.cruiseOperationCard, 3);
        sViewsWithIds.put(R.id.cruiseOperationLayout, 4);
        sViewsWithIds.put(R.id.cruiseContentLinear, 5);
        sViewsWithIds.put(R.id.showLay, 6);
        sViewsWithIds.put(R.id.showImage, 7);
        sViewsWithIds.put(R.id.timeLength, 8);
        sViewsWithIds.put(R.id.lookEngineeringLayout, 9);
        sViewsWithIds.put(R.id.operationDesLay, 10);
        sViewsWithIds.put(R.id.distance, 11);
        sViewsWithIds.put(R.id.linear_problem_record, 12);
        sViewsWithIds.put(R.id.recordAccount, 13);
        sViewsWithIds.put(R.id.lockState, 14);
        sViewsWithIds.put(R.id.cruiseState, 15);
        sViewsWithIds.put(R.id.record, 16);
        sViewsWithIds.put(R.id.cruisePrompt, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.administrativeMap, 19);
        sViewsWithIds.put(R.id.administrativeMap_tv, 20);
        sViewsWithIds.put(R.id.satelliteMap, 21);
        sViewsWithIds.put(R.id.satelliteMap_tv, 22);
        sViewsWithIds.put(R.id.map_position, 23);
        sViewsWithIds.put(R.id.map_records, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCruiseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, riverName, and the 23 views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCruiseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // riverName is the only expression view, so it and the root are the only tags to clear.
        this.riverName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction writes the
                // label even if no model was ever set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.ticketListModel is handled. Other ids store nothing and return false, and a
        // value of another type throws ClassCastException.
        if (BR.ticketListModel == variableId) {
            setTicketListModel((com.allarix.lib_common_entity.TicketListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketListModel(@Nullable com.allarix.lib_common_entity.TicketListModel TicketListModel) {
        this.mTicketListModel = TicketListModel;
        synchronized(this) {
            // Bit 0x1 records the new model; the rebind requested below applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock ensures that a model set during the
            // view update sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riverNameText = null;
        java.lang.String ticketListModelTarget = null;
        com.allarix.lib_common_entity.TicketListModel ticketListModel = mTicketListModel;

        // Example: after setTicketListModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is
        // rebuilt. A pass with no bits set leaves the label untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the target stays null.
                if (ticketListModel != null) {
                    // read ticketListModel.target
                    ticketListModelTarget = ticketListModel.getTarget();
                }


                // The fixed prefix is joined to the target. With no model or a null target, the
                // label reads the prefix followed by "null", because Java string concatenation
                // renders null that way.
                riverNameText = "\u5de1\u68c0\u76ee\u6807:" + ticketListModelTarget;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes through TextViewBindingAdapter, which skips the set when the label already
            // shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riverName, riverNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
