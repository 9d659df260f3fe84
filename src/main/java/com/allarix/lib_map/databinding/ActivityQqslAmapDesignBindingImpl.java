/*
 * Builds the concrete binding for activity_qqsl_amap_design. The public constructor walks the
 * inflated tree into a 64-slot array, and the private one casts each slot into the matching
 * superclass field. Slots 0 to 2 are tagged parent views hosting included layouts, 3 to 6 hold the
 * nested bindings for those includes, and 7 to 63 are views located by android id. No view is
 * bound here directly: the dirty bits only record that a nested binding changed as a whole, and
 * executeBindings clears them and runs the four nested passes. Each flag read or write inside a
 * method is synchronized on this instance.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.BR;

/**
 * Declares no variables or expressions of its own, so its state is limited to mDirtyFlags and the
 * two private parent views.
 */
public class ActivityQqslAmapDesignBindingImpl extends ActivityQqslAmapDesignBinding  {

    /**
     * Records which tagged parent slot hosts which included layout, and the slot each nested
     * binding is written to; mapBindings reads it when filling the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument is the total slot count, 0 to 63, and must agree with the count passed to
        // mapBindings and with the highest slot used below plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Slot 0 hosts the toolbar include, whose binding goes to slot 3; the name, target-slot
        // and layout-id arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {3},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Slot 1 hosts two includes, so each array carries two entries: the detail layout goes to
        // slot 4 and the search layout to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"activity_qqsl_amap_design_detail", "activity_qqsl_amap_design_search"},
            new int[] {4, 5},
            new int[] {com.allarix.lib_map.R.layout.activity_qqsl_amap_design_detail,
                com.allarix.lib_map.R.layout.activity_qqsl_amap_design_search});
        // Slot 2, which the superclass exposes as settingLinear, hosts the drawer include bound
        // into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"map_qqsl_drawer"},
            new int[] {6},
            new int[] {com.allarix.lib_map.R.layout.map_qqsl_drawer});
        // Views found by android id instead of by tag, each paired with its slot; for example
        // R.id.map maps to 9, which the private constructor casts to MapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.drawerlayout, 7);
        sViewsWithIds.put(com.allarix.lib_map.R.id.sliding_layout, 8);
        sViewsWithIds.put(com.allarix.lib_map.R.id.map, 9);
        sViewsWithIds.put(com.allarix.lib_map.R.id.search_linearLayout, 10);
        sViewsWithIds.put(com.allarix.lib_map.R.id.search_point, 11);
        sViewsWithIds.put(com.allarix.lib_map.R.id.clear_search, 12);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementLay, 13);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementLineLay, 14);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementLineText, 15);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementSurfaceLay, 16);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementSurfaceText, 17);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementDeleteLay, 18);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementSurfaceFinishLay, 19);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementOutLay, 20);
        sViewsWithIds.put(com.allarix.lib_map.R.id.measurementOutText, 21);
        sViewsWithIds.put(com.allarix.lib_map.R.id.administrativeMap, 22);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_administrativeMap, 23);
        sViewsWithIds.put(com.allarix.lib_map.R.id.satelliteMap, 24);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_satelliteMap, 25);
        sViewsWithIds.put(com.allarix.lib_map.R.id.mapSetting, 26);
        sViewsWithIds.put(com.allarix.lib_map.R.id.fl_demo, 27);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_demo, 28);
        sViewsWithIds.put(com.allarix.lib_map.R.id.ll_field_detail, 29);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cons_design_point, 30);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_design, 31);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_design, 32);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_design_point, 33);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cons_field_survey_point, 34);
        sViewsWithIds.put(com.allarix.lib_map.R.id.imageView2, 35);
        sViewsWithIds.put(com.allarix.lib_map.R.id.textView2, 36);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_field_point, 37);
        sViewsWithIds.put(com.allarix.lib_map.R.id.cons_show_project_field_point, 38);
        sViewsWithIds.put(com.allarix.lib_map.R.id.imageView, 39);
        sViewsWithIds.put(com.allarix.lib_map.R.id.textView, 40);
        sViewsWithIds.put(com.allarix.lib_map.R.id.iv_show_project_field_point, 41);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_online_field, 42);
        sViewsWithIds.put(com.allarix.lib_map.R.id.filed_operation_linearLayout, 43);
        sViewsWithIds.put(com.allarix.lib_map.R.id.rl_edit, 44);
        sViewsWithIds.put(com.allarix.lib_map.R.id.edit, 45);
        sViewsWithIds.put(com.allarix.lib_map.R.id.collect, 46);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_count_edit_point, 47);
        sViewsWithIds.put(com.allarix.lib_map.R.id.beidoumessage_switch_LinearLayout, 48);
        sViewsWithIds.put(com.allarix.lib_map.R.id.message_title_textView, 49);
        sViewsWithIds.put(com.allarix.lib_map.R.id.beidoumessage_switch_imageView, 50);
        sViewsWithIds.put(com.allarix.lib_map.R.id.ll_gps, 51);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_lng, 52);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_lat, 53);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_ele, 54);
        sViewsWithIds.put(com.allarix.lib_map.R.id.current_accuracy, 55);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_lng, 56);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_lat, 57);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_ele, 58);
        sViewsWithIds.put(com.allarix.lib_map.R.id.tv_current_accuracy, 59);
        sViewsWithIds.put(com.allarix.lib_map.R.id.search_result_linearLayout, 60);
        sViewsWithIds.put(com.allarix.lib_map.R.id.no_searchData, 61);
        sViewsWithIds.put(com.allarix.lib_map.R.id.search_points_listView, 62);
        sViewsWithIds.put(com.allarix.lib_map.R.id.map_position, 63);
    }
    /**
     * Slot 0, the parent of the toolbar include; it is private because the superclass declares no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the parent of both the detail and the search includes; it is also private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 64-entry Object array from the inflated root using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityQqslAmapDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityQqslAmapDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four nested bindings observed in
        // onFieldChange. Each cast that follows is positional: the nth argument must be the slot
        // holding the nth superclass field. For example, administrativeMap takes slot 22 and
        // tvSatelliteMap takes slot 25, the same slots that sViewsWithIds gives their ids.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (com.allarix.lib_map.databinding.ActivityQqslAmapDesignDetailBinding) bindings[4]
            , (com.allarix.lib_map.databinding.ActivityQqslAmapDesignSearchBinding) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[51]
            , (com.amap.api.maps.MapView) bindings[9]
            , (com.allarix.lib_map.databinding.MapQqslDrawerBinding) bindings[6]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[61]
            , (com.allarix.lib_map.custom.RippleLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ListView) bindings[62]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this parent view now that it is captured; settingLinear is
        // cleared for the same reason, since slot 2 is also a tagged parent.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settingLinear.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the nested bindings get bound
        // even though nothing has been set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which replaces any pending nested-change bits, then
     * invalidates each nested binding and schedules a single rebind. Here the 0x10 bit only makes
     * hasPendingBindings report true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        designDetail.invalidateAll();
        designSearch.invalidateAll();
        mapDrawer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each nested binding in turn, and returns at
     * the first that reports pending work; it returns false only when all five checks are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (designDetail.hasPendingBindings()) {
            return true;
        }
        if (designSearch.hasPendingBindings()) {
            return true;
        }
        if (mapDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success for any id without storing the value; no field here holds a bound variable,
     * so the call changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the four nested bindings after setting it here, so observers they
     * register follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        designDetail.setLifecycleOwner(lifecycleOwner);
        designSearch.setLifecycleOwner(lifecycleOwner);
        mapDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which observed nested binding raised the change: 0 is mapDrawer, 1
     * include, 2 designDetail and 3 designSearch. Any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapDrawer((com.allarix.lib_map.databinding.MapQqslDrawerBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
            case 2 :
                return onChangeDesignDetail((com.allarix.lib_map.databinding.ActivityQqslAmapDesignDetailBinding) object, fieldId);
            case 3 :
                return onChangeDesignSearch((com.allarix.lib_map.databinding.ActivityQqslAmapDesignSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapDrawer(com.allarix.lib_map.databinding.MapQqslDrawerBinding MapDrawer, int fieldId) {
        // Only a whole-object change, BR._all, sets a bit, and a change to one named field returns
        // false. Example: mapDrawer changing as a whole ORs 0x1 into mDirtyFlags and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignDetail(com.allarix.lib_map.databinding.ActivityQqslAmapDesignDetailBinding DesignDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignSearch(com.allarix.lib_map.databinding.ActivityQqslAmapDesignSearchBinding DesignSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the nested passes, so a change raised during those passes
     * sets a fresh bit instead of being wiped. The nested bindings run in the order include,
     * designDetail, designSearch, mapDrawer, and no view of this binding is written directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(designDetail);
        executeBindingsOn(designSearch);
        executeBindingsOn(mapDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapDrawer
        flag 1 (0x2L): include
        flag 2 (0x4L): designDetail
        flag 3 (0x8L): designSearch
        flag 4 (0x10L): null
    flag mapping end*/
}
