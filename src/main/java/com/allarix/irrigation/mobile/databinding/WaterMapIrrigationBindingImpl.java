/*
 * Builds the binding for the water_map_irrigation layout. A static table maps each view id to a
 * slot in a 36-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor passes each slot to the matching parent field. The layout binds no expressions of
 * its own, so its dirty-flag bookkeeping only records whether the included drawer binding, held in
 * left, needs to run. invalidateAll, onChangeLeft and executeBindings share mDirtyFlags under a
 * lock on this object. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on left.
 */
package com.allarix.irrigation.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.BR;
import com.allarix.irrigation.mobile.R;

public class WaterMapIrrigationBindingImpl extends WaterMapIrrigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count. Slot 0 is the root LinearLayout, slot 1 the view holding the
        // include, slot 2 the included binding, and slots 3 to 35 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1 contains one include of map_drawer_irrigation. Its binding is stored
        // in slot 2, which the constructor casts to MapDrawerIrrigationBinding.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_irrigation"},
            new int[] {2},
            new int[] {R.layout.map_drawer_irrigation});
        // Each entry maps an R.id to a slot, and mapBindings places the view carrying that id
        // there. Slots 0 to 2 are not listed; they are filled from the root and from the include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.backText, 4);
        sViewsWithIds.put(R.id.mapTitle, 5);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 6);
        sViewsWithIds.put(R.id.drawerlayout, 7);
        sViewsWithIds.put(R.id.re_all, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.recy_1, 11);
        sViewsWithIds.put(R.id.recy_2, 12);
        sViewsWithIds.put(R.id.recy_3, 13);
        sViewsWithIds.put(R.id.recy_4, 14);
        sViewsWithIds.put(R.id.cons_pull, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.imageView4, 17);
        sViewsWithIds.put(R.id.extraDetailsLayout, 18);
        sViewsWithIds.put(R.id.extraDetailsListview, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.riverListScaling, 21);
        sViewsWithIds.put(R.id.riverListSubtitle, 22);
        sViewsWithIds.put(R.id.detailsTitle, 23);
        sViewsWithIds.put(R.id.detailLayout, 24);
        sViewsWithIds.put(R.id.attributesListview, 25);
        sViewsWithIds.put(R.id.attributeOperation, 26);
        sViewsWithIds.put(R.id.rivers, 27);
        sViewsWithIds.put(R.id.riverDetailsLayout, 28);
        sViewsWithIds.put(R.id.riverDetails, 29);
        sViewsWithIds.put(R.id.imageView, 30);
        sViewsWithIds.put(R.id.detailsClose, 31);
        sViewsWithIds.put(R.id.linear_legend, 32);
        sViewsWithIds.put(R.id.legendImageView, 33);
        sViewsWithIds.put(R.id.linear_navi, 34);
        sViewsWithIds.put(R.id.positionLayout, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WaterMapIrrigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private WaterMapIrrigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single onFieldChange case,
        // which is for left. Arguments follow the parent constructor's parameter order, not slot
        // order. For example, the first argument is slot 26, attributeOperation, and each slot is
        // cast to the type of the field it lands in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ListView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ListView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.allarix.irrigation.mobile.databinding.MapDrawerIrrigationBinding) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these two views, so the tags no longer
        // hold binding markers.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view; DataBindingUtil.getBinding(root) finds it through
        // this.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a full invalidation replaces whatever was pending
                // with flag 1. The child's own invalidation is requested separately below.
                mDirtyFlags = 0x2L;
        }
        left.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags or the child's pending state is set. The
        // child is checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: every id is accepted and the value is ignored, so callers never
        // get false.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included drawer observe lifecycle-aware data with the same
        // owner as this binding.
        left.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is left. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.allarix.irrigation.mobile.databinding.MapDrawerIrrigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(com.allarix.irrigation.mobile.databinding.MapDrawerIrrigationBinding Left, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true, which asks for a
        // rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any binding runs, so a change that arrives while bindings
            // execute sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the child's bindings is all the
        // work, whatever flags were set.
        executeBindingsOn(left);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): null
    flag mapping end*/
}
