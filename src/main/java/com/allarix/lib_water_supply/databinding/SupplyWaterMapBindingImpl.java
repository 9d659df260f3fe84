/*
 * Holds the views of the water map screen and passes binding work on to its two included layouts.
 * Static tables give each view id a slot in a 58-slot array, which mapBindings fills from the root
 * view. The private constructor hands those slots, cast to their view types, to the superclass and
 * then marks everything dirty. The layout binds no variables of its own, so a rebind only clears
 * mDirtyFlags and runs the pending bindings of the two includes. When an include reports a change,
 * onFieldChange sets that include's own dirty bit. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach into both includes.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_water_supply.BR;
import com.allarix.lib_water_supply.R;

public class SupplyWaterMapBindingImpl extends SupplyWaterMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 58 is the size of the bindings array, slots 0 to 57. It matches the last slot used
        // in sViewsWithIds and the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The container view in slot 1 includes supply_map_drawer, whose binding lands in slot 3.
        // Slot 2 likewise holds the include of supplyriverlistview, with its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"supply_map_drawer"},
            new int[] {3},
            new int[] {R.layout.supply_map_drawer});
        sIncludes.setIncludes(2, 
            new String[] {"supplyriverlistview"},
            new int[] {4},
            new int[] {R.layout.supplyriverlistview});
        // Keys are view ids and values are slot indexes, so slots 0 to 4 have no entry here.
        // Adding another view with an id to the layout needs a new entry here and a larger array
        // size in both places that use 58.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.backText, 6);
        sViewsWithIds.put(R.id.mapTitle, 7);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(R.id.drawerlayout, 9);
        sViewsWithIds.put(R.id.re_all, 10);
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.card_selection, 12);
        sViewsWithIds.put(R.id.linear_selection, 13);
        sViewsWithIds.put(R.id.tv_alert, 14);
        sViewsWithIds.put(R.id.tv_rain_state, 15);
        sViewsWithIds.put(R.id.tv_water_state, 16);
        sViewsWithIds.put(R.id.tv_disaster, 17);
        sViewsWithIds.put(R.id.ll_filter, 18);
        sViewsWithIds.put(R.id.recy_1, 19);
        sViewsWithIds.put(R.id.recy_2, 20);
        sViewsWithIds.put(R.id.recy_3, 21);
        sViewsWithIds.put(R.id.recy_4, 22);
        sViewsWithIds.put(R.id.cons_pull, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.imageView4, 25);
        sViewsWithIds.put(R.id.extraDetailsLayout, 26);
        sViewsWithIds.put(R.id.extraDetailsListview, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.riverListScaling, 29);
        sViewsWithIds.put(R.id.riverListSubtitle, 30);
        sViewsWithIds.put(R.id.ll_details, 31);
        sViewsWithIds.put(R.id.detailsTitle, 32);
        sViewsWithIds.put(R.id.ll_list, 33);
        sViewsWithIds.put(R.id.alert_list, 34);
        sViewsWithIds.put(R.id.tv_alert_list, 35);
        sViewsWithIds.put(R.id.ll_detail, 36);
        sViewsWithIds.put(R.id.alert_detail, 37);
        sViewsWithIds.put(R.id.tv_alert_detail, 38);
        sViewsWithIds.put(R.id.detailLayout, 39);
        sViewsWithIds.put(R.id.attribute_title, 40);
        sViewsWithIds.put(R.id.attributeName, 41);
        sViewsWithIds.put(R.id.attributeType, 42);
        sViewsWithIds.put(R.id.attributeTime, 43);
        sViewsWithIds.put(R.id.ll_divid, 44);
        sViewsWithIds.put(R.id.fl_attribute, 45);
        sViewsWithIds.put(R.id.attributesListview, 46);
        sViewsWithIds.put(R.id.attributesDetailListview, 47);
        sViewsWithIds.put(R.id.attributeOperation, 48);
        sViewsWithIds.put(R.id.rivers, 49);
        sViewsWithIds.put(R.id.riverDetailsLayout, 50);
        sViewsWithIds.put(R.id.riverDetails, 51);
        sViewsWithIds.put(R.id.imageView, 52);
        sViewsWithIds.put(R.id.detailsClose, 53);
        sViewsWithIds.put(R.id.linear_legend, 54);
        sViewsWithIds.put(R.id.legendImageView, 55);
        sViewsWithIds.put(R.id.linear_navi, 56);
        sViewsWithIds.put(R.id.positionLayout, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array from root in one pass with mapBindings, using the same size of 58 as
     * sIncludes, then hands it to the private constructor.
     */
    public SupplyWaterMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private SupplyWaterMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one for each included binding, matching
        // localFieldId 0 and 1 in onFieldChange. Each argument is a cast slot, so every slot
        // number here must agree with the index given in sViewsWithIds or sIncludes, or the cast
        // fails at runtime.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ListView) bindings[47]
            , (android.widget.ListView) bindings[46]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ListView) bindings[27]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.allarix.lib_water_supply.databinding.SupplyMapDrawerBinding) bindings[3]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (com.amap.api.maps.MapView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.allarix.lib_water_supply.databinding.SupplyriverlistviewBinding) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the view tags on these views and on the root container before the root is tagged
        // with this binding.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.riverNameListLinear.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Only bit 0x4, the binding's own state, stays
        // set; the drawer bits 0x1 and 0x2 are dropped because each include is invalidated
        // directly on the next two lines.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        leftDrawer.invalidateAll();
        rightDrawer.invalidateAll();
        // Schedules a rebind of this binding; executeBindings then runs the pending work of the
        // includes in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then asks each include outside the lock. It
        // returns true as soon as any of the three has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftDrawer.hasPendingBindings()) {
            return true;
        }
        if (rightDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so they observe with this binding's owner as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        leftDrawer.setLifecycleOwner(lifecycleOwner);
        rightDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the river list include and 1 is the map drawer include, as the casts
        // show. Any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeRightDrawer((com.allarix.lib_water_supply.databinding.SupplyriverlistviewBinding) object, fieldId);
            case 1 :
                return onChangeLeftDrawer((com.allarix.lib_water_supply.databinding.SupplyMapDrawerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the include's fields (BR._all) sets bit 0x1; for example, flags of
     * 0x4 become 0x5. Returning true tells the caller this binding needs a rebind.
     */
    private boolean onChangeRightDrawer(com.allarix.lib_water_supply.databinding.SupplyriverlistviewBinding RightDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2. After invalidateAll gives 0x4 and a change arrives here, the flags
     * read 0x6, and executeBindings brings them back to 0.
     */
    private boolean onChangeLeftDrawer(com.allarix.lib_water_supply.databinding.SupplyMapDrawerBinding LeftDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits first, under the same lock the writers use, so a change reported while
        // the includes execute sets a fresh bit and triggers a later rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own bind here, so the whole pass is letting each include run its
        // pending bindings, left drawer before right.
        executeBindingsOn(leftDrawer);
        executeBindingsOn(rightDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightDrawer
        flag 1 (0x2L): leftDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
