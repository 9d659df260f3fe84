/*
 * Concrete binding for the activity_drinking_qqsl_project_map layout: it locates each view by
 * walking the inflated tree once, passes the views to the parent constructor, and then keeps a
 * dirty-flag word that tracks the two included bindings. The static tables say which slot each
 * view goes into, mapBindings fills a 48-slot array from them, and the private constructor casts
 * each slot into its field. Afterwards, change notifications from left or drawerRight set a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and lets each
 * include run its own pending bindings. Every read and write of mDirtyFlags happens while holding
 * this object's monitor.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_water_drinking.BR;
import com.allarix.lib_water_drinking.R;

public class ActivityDrinkingQqslProjectMapBindingImpl extends ActivityDrinkingQqslProjectMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array, one more than the highest slot index, 47, used
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The view in slot 1 hosts the map_drawer_project include, whose binding goes to slot 3;
        // the constructor passes slot 1 as legendLinear and slot 3 as left.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_project"},
            new int[] {3},
            new int[] {com.allarix.lib_map.R.layout.map_drawer_project});
        // Likewise the view in slot 2, passed on as llDrawerRight, hosts the projectlistview
        // include, whose binding is stored in slot 4 and becomes drawerRight.
        sIncludes.setIncludes(2, 
            new String[] {"projectlistview"},
            new int[] {4},
            new int[] {com.allarix.lib_map.R.layout.projectlistview});
        // Maps view ids to slots 5 to 47; slots 0 to 4 have no entry because the root, the two
        // include hosts and the two include bindings are filled by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.mapTitle, 7);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(R.id.title_right, 9);
        sViewsWithIds.put(R.id.drawerlayout, 10);
        sViewsWithIds.put(R.id.re_all, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.beidoumessage_switch_LinearLayout, 13);
        sViewsWithIds.put(R.id.message_title_textView, 14);
        sViewsWithIds.put(R.id.beidoumessage_switch_imageView, 15);
        sViewsWithIds.put(R.id.ll_gps, 16);
        sViewsWithIds.put(R.id.current_lng, 17);
        sViewsWithIds.put(R.id.current_lat, 18);
        sViewsWithIds.put(R.id.current_ele, 19);
        sViewsWithIds.put(R.id.current_accuracy, 20);
        sViewsWithIds.put(R.id.tv_current_lng, 21);
        sViewsWithIds.put(R.id.tv_current_lat, 22);
        sViewsWithIds.put(R.id.tv_current_ele, 23);
        sViewsWithIds.put(R.id.tv_current_accuracy, 24);
        sViewsWithIds.put(R.id.administrativeMap, 25);
        sViewsWithIds.put(R.id.tv_administrativeMap, 26);
        sViewsWithIds.put(R.id.satelliteMap, 27);
        sViewsWithIds.put(R.id.tv_satelliteMap, 28);
        sViewsWithIds.put(R.id.ll_filter, 29);
        sViewsWithIds.put(R.id.recy_1, 30);
        sViewsWithIds.put(R.id.recy_2, 31);
        sViewsWithIds.put(R.id.recy_3, 32);
        sViewsWithIds.put(R.id.recy_4, 33);
        sViewsWithIds.put(R.id.fl_hide_area_list, 34);
        sViewsWithIds.put(R.id.ll_detail, 35);
        sViewsWithIds.put(R.id.recy_attribute, 36);
        sViewsWithIds.put(R.id.cardBIM, 37);
        sViewsWithIds.put(R.id.cardDeatil, 38);
        sViewsWithIds.put(R.id.cardNavi, 39);
        sViewsWithIds.put(R.id.fl_hide_detail_list, 40);
        sViewsWithIds.put(R.id.cons_pull, 41);
        sViewsWithIds.put(R.id.textView, 42);
        sViewsWithIds.put(R.id.imageView4, 43);
        sViewsWithIds.put(R.id.linear_legend, 44);
        sViewsWithIds.put(R.id.legendImageView, 45);
        sViewsWithIds.put(R.id.linear_navi, 46);
        sViewsWithIds.put(R.id.positionLayout, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills all 48 slots from the two tables; the private
     * constructor then consumes that array.
     */
    public ActivityDrinkingQqslProjectMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityDrinkingQqslProjectMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields: left is local field 0 and drawerRight is
        // local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.allarix.lib_map.databinding.ProjectlistviewBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (com.allarix.lib_map.databinding.MapDrawerProjectBinding) bindings[3]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (com.amap.api.maps.MapView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Slots 0, 1 and 2 have no entry in sViewsWithIds, so these views were matched by their
        // tags; the tags are cleared once the views are mapped.
        this.legendLinear.setTag(null);
        this.llDrawerRight.setTag(null);
        // Slot 0 holds the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones start value of mDirtyFlags with 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending include bits are dropped; the includes
                // are invalidated directly just below instead.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        drawerRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; after that each include is asked in turn, and a pending
            // include makes this whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (drawerRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so variableId and variable are ignored and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        drawerRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two includes; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.allarix.lib_map.databinding.MapDrawerProjectBinding) object, fieldId);
            case 1 :
                return onChangeDrawerRight((com.allarix.lib_map.databinding.ProjectlistviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(com.allarix.lib_map.databinding.MapDrawerProjectBinding LeftObj, int fieldId) {
        // Only this one field id marks left dirty and returns true; any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerRight(com.allarix.lib_map.databinding.ProjectlistviewBinding DrawerRightObj, int fieldId) {
        // If left and then drawerRight both report, mDirtyFlags becomes 0x1 | 0x2 = 0x3 until the
        // next executeBindings clears it.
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
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }

        // This binding has no expressions of its own; executing it means running each include's
        // pending bindings, left before drawerRight.
        executeBindingsOn(left);
        executeBindingsOn(drawerRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): drawerRight
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
