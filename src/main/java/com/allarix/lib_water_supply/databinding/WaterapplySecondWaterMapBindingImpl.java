/*
 * Concrete binding that locates the views of the water map layout and tracks when the included
 * drawer binding needs a rebind. The static tables describe the layout once: one slot for the
 * included drawer, and id-to-slot entries for the other views. The public constructor has
 * mapBindings walk the inflated tree into a 35-slot array, and the private constructor casts each
 * slot into the matching base-class field. The layout has no variables, so the only state is
 * mDirtyFlags, guarded by synchronizing on this binding, and a rebind only executes the drawer's
 * own bindings.
 */
package com.allarix.lib_water_supply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.allarix.lib_water_supply.BR;
import com.allarix.lib_water_supply.R;

public class WaterapplySecondWaterMapBindingImpl extends WaterapplySecondWaterMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the slot array: slot 0 is the root, slot 1 the LinearLayout holding
        // the include, slot 2 the include's binding, and slots 3 to 34 the views listed in
        // sViewsWithIds. This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Declares that the view in slot 1 contains one include of water_apply_map_second_drawer,
        // whose binding is stored in slot 2 and later cast to leftDrawer.
        sIncludes.setIncludes(1, 
            new String[] {"water_apply_map_second_drawer"},
            new int[] {2},
            new int[] {R.layout.water_apply_map_second_drawer});
        // Maps each view id to its slot, and mapBindings places the view with that id at that
        // index. For example, R.id.map lands in slot 9, which the private constructor casts to
        // MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.backText, 4);
        sViewsWithIds.put(R.id.mapTitle, 5);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 6);
        sViewsWithIds.put(R.id.drawerlayout, 7);
        sViewsWithIds.put(R.id.re_all, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.ll_filter_irrigation, 10);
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
        sViewsWithIds.put(R.id.detailLayout, 23);
        sViewsWithIds.put(R.id.attributesListview, 24);
        sViewsWithIds.put(R.id.attributeOperation, 25);
        sViewsWithIds.put(R.id.rivers, 26);
        sViewsWithIds.put(R.id.riverDetailsLayout, 27);
        sViewsWithIds.put(R.id.riverDetails, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.detailsClose, 30);
        sViewsWithIds.put(R.id.linear_legend, 31);
        sViewsWithIds.put(R.id.legendImageView, 32);
        sViewsWithIds.put(R.id.linear_navi, 33);
        sViewsWithIds.put(R.id.positionLayout, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WaterapplySecondWaterMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before any field can be assigned, so its array is handed to a
        // second constructor rather than stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WaterapplySecondWaterMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameter order, not slot order; for
        // example, slot 25 comes first because attributeOperation is the first parameter. A slot
        // holding the wrong view type fails here with a ClassCastException. The 1 is the count of
        // observed local fields, which matches localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[25]
            , (ListView) bindings[24]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[30]
            , (DrawerLayout) bindings[7]
            , (LinearLayout) bindings[18]
            , (ListView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[20]
            , (ImageView) bindings[17]
            , (WaterApplyMapSecondDrawerBinding) bindings[2]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[10]
            , (MapView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[26]
            , (ImageView) bindings[16]
            );
        // Slots 1 and 0 were located through the tags the layout carries for data binding rather
        // than through ids, so those tags are cleared once the views are stored.
        this.legendLinear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate-all bit. Assigning it, rather than OR-ing it in,
                // drops any pending leftDrawer bit; the drawer is invalidated on the next line
                // anyway.
                mDirtyFlags = 0x2L;
        }
        leftDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set bit here or unbound changes inside the drawer, and the
            // drawer is asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted and ignored, and nothing
            // is rebound.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the drawer observes LiveData with the same owner as this binding.
        leftDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is leftDrawer, the single slot set up by the localFieldCount of 1. Other
        // ids are not tracked and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftDrawer((WaterApplyMapSecondDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftDrawer(WaterApplyMapSecondDrawerBinding LeftDrawer, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true, which asks the
        // base class to schedule a rebind. Any specific field id is left to the drawer itself.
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
        // Flags are cleared under the lock before binding, so a change that arrives during
        // executeBindingsOn sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(leftDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
