/*
 * Binds the map screen's layout. A static table gives each id'd view and each of two included
 * layouts a slot in a 58-entry array. The constructor hands those slots to the parent class, and
 * the rest of the class passes invalidation, lifecycle and rebinding on to the two included child
 * bindings. Dirty state lives in mDirtyFlags, a bit set guarded by synchronized(this): 0x1 for the
 * river list include, 0x2 for the map drawer include and 0x4 for a full invalidation. The
 * constructor calls invalidateAll last, once every field is set; executeBindings then clears the
 * bits and runs the children's pending bindings.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.BR;

public class DrinkingWaterMapBindingImpl extends DrinkingWaterMapBinding {

    /**
     * Describes the include tags. The view in slot 1 holds the drinking_map_drawer include, whose
     * binding lands in slot 3. The view in slot 2 holds drinkingriverlistview, which lands in slot
     * 4. The 58 is the total slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 5 through 57. For example R.id.map goes to slot 11, which the
     * constructor casts to MapView. A new id needs an unused slot, and both 58s must cover it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, 
            new String[] {"drinking_map_drawer"},
            new int[] {3},
            new int[] {com.allarix.lib_water_drinking.R.layout.drinking_map_drawer});
        sIncludes.setIncludes(2, 
            new String[] {"drinkingriverlistview"},
            new int[] {4},
            new int[] {com.allarix.lib_water_drinking.R.layout.drinkingriverlistview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.back, 5);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.backText, 6);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.mapTitle, 7);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.drawerlayout, 9);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.re_all, 10);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.map, 11);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.card_selection, 12);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.linear_selection, 13);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_alert, 14);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_rain_state, 15);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_water_state, 16);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_disaster, 17);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.ll_filter, 18);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.recy_1, 19);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.recy_2, 20);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.recy_3, 21);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.recy_4, 22);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.cons_pull, 23);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.textView, 24);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.imageView4, 25);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.extraDetailsLayout, 26);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.extraDetailsListview, 27);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.imageView2, 28);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.riverListScaling, 29);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.riverListSubtitle, 30);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.ll_details, 31);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.detailsTitle, 32);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.ll_list, 33);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.alert_list, 34);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_alert_list, 35);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.ll_detail, 36);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.alert_detail, 37);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.tv_alert_detail, 38);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.detailLayout, 39);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attribute_title, 40);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributeName, 41);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributeType, 42);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributeTime, 43);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.ll_divid, 44);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.fl_attribute, 45);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributesListview, 46);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributesDetailListview, 47);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.attributeOperation, 48);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.rivers, 49);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.riverDetailsLayout, 50);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.riverDetails, 51);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.imageView, 52);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.detailsClose, 53);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.linear_legend, 54);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.legendImageView, 55);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.linear_navi, 56);
        sViewsWithIds.put(com.allarix.lib_water_drinking.R.id.positionLayout, 57);
    }
    /**
     * Root of the layout, always slot 0 of the bindings array; the parent class does not expose
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root, filling a 58-slot array from the two tables
     * above, and the private constructor then unpacks that array.
     */
    public DrinkingWaterMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count because the two included bindings are watched as local
     * fields 0 and 1, as onFieldChange shows. Each cast must match the view type in the layout, or
     * construction throws ClassCastException.
     */
    private DrinkingWaterMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.allarix.lib_water_drinking.databinding.DrinkingMapDrawerBinding) bindings[3]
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
            , (com.allarix.lib_water_drinking.databinding.DrinkingriverlistviewBinding) bindings[4]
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
        // Slots 0, 1 and 2 are reached through their layout tags, and those tags are cleared here
        // once the views are mapped.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.riverNameListLinear.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        // invalidateAll comes after it, so the first pass is requested only once the object is
        // fully built.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 rather than ORing it in, so pending child bits are dropped;
     * executeBindings rebinds both children whatever bits are set. Both child bindings are
     * invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        leftDrawer.invalidateAll();
        rightDrawer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object's flags are non-zero or either child has pending
     * bindings. The lock is released before the children are asked, so their checks never run
     * under this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The layout declares no variables. Nothing is stored, and every call returns true whatever
     * variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both included bindings after setting it here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftDrawer.setLifecycleOwner(lifecycleOwner);
        rightDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a watched local field. Id 0 is the river list include and id 1 the map
     * drawer include, as the casts show; any other id returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightDrawer((com.allarix.lib_water_drinking.databinding.DrinkingriverlistviewBinding) object, fieldId);
            case 1 :
                return onChangeLeftDrawer((com.allarix.lib_water_drinking.databinding.DrinkingMapDrawerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the base
     * class a rebind is needed; other field ids are ignored. For example, flags of 0x4 become 0x5.
     */
    private boolean onChangeRightDrawer(com.allarix.lib_water_drinking.databinding.DrinkingriverlistviewBinding RightDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the river list handler but sets bit 0x2, so 0x4 becomes 0x6 and 0x5 becomes 0x7.
     */
    private boolean onChangeLeftDrawer(com.allarix.lib_water_drinking.databinding.DrinkingMapDrawerBinding LeftDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag under the lock before doing any work. A change that arrives during the
     * pass sets fresh bits and is picked up by the next pass, not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass only runs the pending bindings of leftDrawer
        // and then rightDrawer.
        executeBindingsOn(leftDrawer);
        executeBindingsOn(rightDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RightDrawer
        flag 1 (0x2L): LeftDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
