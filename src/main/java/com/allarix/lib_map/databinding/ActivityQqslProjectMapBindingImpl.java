/*
 * Holds the concrete view binding for the project map layout. A static table tells mapBindings
 * which view ids and which included layouts go in which slot of a 48-entry array, and the
 * constructor passes those slots to the superclass fields. The layout has no data variables, so
 * the only state is a three-bit dirty mask. Bit 0 and bit 1 track the included bindings left and
 * drawerRight, and bit 2 marks a full invalidation. invalidateAll and the change handlers set
 * bits, executeBindings clears them and runs both children, and hasPendingBindings reports
 * leftover work here or in either child.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_map.BR;

/**
 * The root passed in must be the inflated root of the matching layout, because every slot is cast
 * to a fixed view type with no checks.
 */
public class ActivityQqslProjectMapBindingImpl extends ActivityQqslProjectMapBinding {

    /**
     * Lists, for each tagged container slot, the include names, the slot its child binding goes
     * into, and the layout resource that mapBindings inflates the child binding from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 48 must equal the count passed to mapBindings. The container in slot 1 holds
        // the map_drawer_project include, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_project"},
            new int[] {3},
            new int[] {com.allarix.lib_map.R.layout.map_drawer_project});
        // In the same way, slot 2 holds the projectlistview include, whose binding goes into slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"projectlistview"},
            new int[] {4},
            new int[] {com.allarix.lib_map.R.layout.projectlistview});
        // Maps each view id to a fixed slot from 5 to 47. Slots 0 to 4 are taken by the root, the
        // two tagged containers and the two included bindings. A new id needs a free slot below
        // 48, or both counts must grow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.back, 5);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_back, 6);
        sViewsWithIds.put(com.allarix.lib_map.R.id.mapTitle, 7);
        sViewsWithIds.put(com.allarix.lib_map.R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(com.allarix.lib_map.R.id.title_right, 9);
        sViewsWithIds.put(com.allarix.lib_map.R.id.drawerlayout, 10);
        sViewsWithIds.put(com.allarix.lib_map.R.id.re_all, 11);
        sViewsWithIds.put(com.allarix.lib_map.R.id.map, 12);
        sViewsWithIds.put(com.allarix.lib_map.R.id.beidoumessage_switch_LinearLayout, 13);
        sViewsWithIds.put(com.allarix.lib_map.R.id.message_title_textView, 14);
        sViewsWithIds.put(com.allarix.lib_map.R.id.beidoumessage_switch_imageView, 15);
        sViewsWithIds.put(com.allarix.lib_map.R.id.ll_gps, 16);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_lng, 17);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_lat, 18);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_ele, 19);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_accuracy, 20);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_lng, 21);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_lat, 22);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_ele, 23);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_accuracy, 24);
        sViewsWithIds.put(com.allarix.lib_map.R.id.administrativeMap, 25);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_administrativeMap, 26);
        sViewsWithIds.put(com.allarix.lib_map.R.id.satelliteMap, 27);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_satelliteMap, 28);
        sViewsWithIds.put(com.allarix.lib_map.R.id.ll_filter, 29);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recy_1, 30);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recy_2, 31);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recy_3, 32);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recy_4, 33);
        sViewsWithIds.put(com.allarix.lib_map.R.id.fl_hide_area_list, 34);
        sViewsWithIds.put(com.allarix.lib_map.R.id.ll_detail, 35);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recy_attribute, 36);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cardBIM, 37);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cardDeatil, 38);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cardNavi, 39);
        sViewsWithIds.put(com.allarix.lib_map.R.id.fl_hide_detail_list, 40);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cons_pull, 41);
        sViewsWithIds.put(com.allarix.lib_map.R.id.textView, 42);
        sViewsWithIds.put(com.allarix.lib_map.R.id.imageView4, 43);
        sViewsWithIds.put(com.allarix.lib_map.R.id.linear_legend, 44);
        sViewsWithIds.put(com.allarix.lib_map.R.id.legendImageView, 45);
        sViewsWithIds.put(com.allarix.lib_map.R.id.linear_navi, 46);
        sViewsWithIds.put(com.allarix.lib_map.R.id.positionLayout, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 48-slot array from the two
     * tables. The private constructor then casts each slot to the right field.
     */
    public ActivityQqslProjectMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly, or a view lands
     * in the wrong field or fails to cast. The value 2 is the number of local fields, one for each
     * included binding handled by onFieldChange.
     */
    private ActivityQqslProjectMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These views are found through their binding tags, not ids. Setting each tag to null
        // removes the marker once mapBindings has read it, so the views keep no binding tag.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llDrawerRight.setTag(null);
        // Ties the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Marks everything dirty so that the first pass also runs in both included bindings.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 2 (value 4) and does not OR it in. It then invalidates both
     * children and schedules a rebind. Because the constructor calls this, the all-ones starting
     * value of mDirtyFlags becomes 4 before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        drawerRight.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own mask under the lock, then asks each child in turn. For example, a mask of 0
     * while drawerRight still has work still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The layout declares no variables, so nothing is stored and no rebind is scheduled; the
     * method reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to both included bindings, so observers in those layouts follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        drawerRight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is left and 1 is drawerRight. Any other id returns false, which means no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.allarix.lib_map.databinding.MapDrawerProjectBinding) object, fieldId);
            case 1 :
                return onChangeDrawerRight((com.allarix.lib_map.databinding.ProjectlistviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true, which makes the base class
     * schedule a rebind. A single-field id returns false and leaves the mask as it is.
     */
    private boolean onChangeLeft(com.allarix.lib_map.databinding.MapDrawerProjectBinding LeftObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLeft, but it sets bit 1 for the right-hand included binding.
     */
    private boolean onChangeDrawerRight(com.allarix.lib_map.databinding.ProjectlistviewBinding DrawerRightObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock first, then runs any pending pass in each child, left before
     * drawerRight. No view in this layout takes a value from data, so the bits only decide whether
     * a pass is scheduled.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
