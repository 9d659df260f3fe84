/*
 * Fills the abstract project-map binding from the inflated view tree and keeps its two included
 * bindings in step with it. Static tables tell mapBindings where each view goes in a 48-slot
 * array. sViewsWithIds maps view ids to slots 5 to 47, and sIncludes puts the two included
 * bindings in slots 3 and 4, inside the containers at slots 1 and 2. The private constructor hands
 * these slots to the base class, then invalidateAll marks the binding dirty and requests a rebind.
 * Changes from either include set a bit in mDirtyFlags under the object's lock, and
 * executeBindings clears the bits and runs both included bindings.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_water_supply.BR;
import com.allarix.lib_water_supply.R;

public class ActivityWaterapplyQqslProjectMapBindingImpl extends ActivityWaterapplyQqslProjectMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 48 slots, indices 0 to 47: slot 0 is the root, 1 and 2 are the include
        // containers, 3 and 4 hold the included bindings, and 5 to 47 hold the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The view in slot 1 contains the map_drawer_project include, whose binding goes to slot
        // 3; the constructor passes slot 1 as legendLinear and slot 3 as left.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_project"},
            new int[] {3},
            new int[] {com.allarix.lib_map.R.layout.map_drawer_project});
        // In the same way, slot 2 (passed as llDrawerRight) contains the projectlistview include,
        // which is bound into slot 4 (passed as drawerRight).
        sIncludes.setIncludes(2, 
            new String[] {"projectlistview"},
            new int[] {4},
            new int[] {com.allarix.lib_map.R.layout.projectlistview});
        // Id-to-slot table. A view id that is not listed here gets no slot from this table, so
        // adding a view means adding an entry and the matching constructor argument.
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
     * mapBindings walks root and returns the 48-element array that the private constructor
     * unpacks. If a view's type differs from its cast there, a ClassCastException is thrown during
     * construction.
     */
    public ActivityWaterapplyQqslProjectMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityWaterapplyQqslProjectMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, ids 0 and 1, which match left and drawerRight in
        // onFieldChange. Each argument reads the slot given by sViewsWithIds; for example,
        // R.id.map maps to 12, which becomes the map argument.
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
        // Slots 1, 2 and 0 have no entry in sViewsWithIds. Once mapping has filled the array, the
        // tags on these three views are reset to null.
        this.legendLinear.setTag(null);
        this.llDrawerRight.setTag(null);
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Called last because it uses left and drawerRight, which must already be assigned by the
        // super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set here; the includes are invalidated through their own
                // invalidateAll rather than through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        drawerRight.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, then each include is asked outside
        // it; pending work in any of the three makes the result true.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so all three use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        drawerRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is left and id 1 is drawerRight, in line with the count of 2 given to the base
        // class; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.allarix.lib_map.databinding.MapDrawerProjectBinding) object, fieldId);
            case 1 :
                return onChangeDrawerRight((com.allarix.lib_map.databinding.ProjectlistviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(com.allarix.lib_map.databinding.MapDrawerProjectBinding LeftObj, int fieldId) {
        // Only a BR._all notification dirties the binding; other field ids return false and leave
        // the flags alone. For example, with flags at 0x4 after construction, a BR._all change on
        // left makes them 0x5 until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerRight(com.allarix.lib_map.databinding.ProjectlistviewBinding DrawerRightObj, int fieldId) {
        // Same rule for drawerRight, which sets bit 1 (0x2); for example, 0x5 becomes 0x7.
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
            // Cleared before the includes run, so a change reported while they execute sets a new
            // bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings, left before drawerRight; this binding has no
        // expressions of its own to apply.
        executeBindingsOn(left);
        executeBindingsOn(drawerRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): drawerRight
        flag 2 (0x4L): null
    flag mapping end*/
}
