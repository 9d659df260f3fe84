/*
 * Ties the views of a map screen's layout to typed fields and keeps two included child layouts, a
 * toolbar and a drawer, in step with it. Static tables give each view a slot index. The public
 * constructor fills a 94-slot array from the root view, and the private one casts each slot to its
 * widget type for the parent constructor. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both children. A long of dirty bits, guarded by locking on this,
 * records what changed until executeBindings clears it and runs the children's pending work.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_map.BR;
import com.allarix.lib_map.R;

/**
 * Keeps only the root LinearLayout in a field of its own. Every other view reference reaches the
 * parent type through the constructor call, in the parent's parameter order.
 */
public class ActivityQqslAmapBindingImpl extends ActivityQqslAmapBinding  {

    /**
     * Says which slots host included layouts: the root, slot 0, takes toolbar_origin as child
     * binding slot 2, and slot 1 takes map_qqsl_drawer as slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are reached by id alone. mapBindings uses it to
     * put each found view into its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 94 must equal the slot count passed to mapBindings, covering slots 0 to 93.
        // Adding a slot means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(94);
        // The include in the root view is keyed by the name toolbar_origin and gets its binding
        // object in slot 2, inflated from the common UI module's layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {2},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Slot 1 is a LinearLayout with no id entry, and its included drawer layout becomes slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"map_qqsl_drawer"},
            new int[] {3},
            new int[] {com.allarix.lib_map.R.layout.map_qqsl_drawer});
        // Id slots start at 4 because slots 0 to 3 are the root, the drawer's host and the two
        // includes. Each index must be unique and below 94, or two views would collide in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerlayout, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.search_linearLayout, 6);
        sViewsWithIds.put(R.id.search_point, 7);
        sViewsWithIds.put(R.id.clear_search, 8);
        sViewsWithIds.put(R.id.measurementLay, 9);
        sViewsWithIds.put(R.id.measurementLineLay, 10);
        sViewsWithIds.put(R.id.measurementLineText, 11);
        sViewsWithIds.put(R.id.measurementSurfaceLay, 12);
        sViewsWithIds.put(R.id.measurementSurfaceText, 13);
        sViewsWithIds.put(R.id.measurementDeleteLay, 14);
        sViewsWithIds.put(R.id.measurementSurfaceFinishLay, 15);
        sViewsWithIds.put(R.id.measurementOutLay, 16);
        sViewsWithIds.put(R.id.measurementOutText, 17);
        sViewsWithIds.put(R.id.administrativeMap, 18);
        sViewsWithIds.put(R.id.tv_administrativeMap, 19);
        sViewsWithIds.put(R.id.satelliteMap, 20);
        sViewsWithIds.put(R.id.tv_satelliteMap, 21);
        sViewsWithIds.put(R.id.mapSetting, 22);
        sViewsWithIds.put(R.id.fl_demo, 23);
        sViewsWithIds.put(R.id.iv_demo, 24);
        sViewsWithIds.put(R.id.fullscreen, 25);
        sViewsWithIds.put(R.id.loft_prompt_linearLayout, 26);
        sViewsWithIds.put(R.id.ll_field_detail, 27);
        sViewsWithIds.put(R.id.cons_design_point, 28);
        sViewsWithIds.put(R.id.iv_design, 29);
        sViewsWithIds.put(R.id.tv_design, 30);
        sViewsWithIds.put(R.id.iv_design_point, 31);
        sViewsWithIds.put(R.id.cons_field_survey_point, 32);
        sViewsWithIds.put(R.id.imageView2, 33);
        sViewsWithIds.put(R.id.textView2, 34);
        sViewsWithIds.put(R.id.iv_field_point, 35);
        sViewsWithIds.put(R.id.cons_show_project_field_point, 36);
        sViewsWithIds.put(R.id.imageView, 37);
        sViewsWithIds.put(R.id.textView, 38);
        sViewsWithIds.put(R.id.iv_show_project_field_point, 39);
        sViewsWithIds.put(R.id.tv_online_field, 40);
        sViewsWithIds.put(R.id.filed_operation_linearLayout, 41);
        sViewsWithIds.put(R.id.rl_edit, 42);
        sViewsWithIds.put(R.id.edit, 43);
        sViewsWithIds.put(R.id.collect, 44);
        sViewsWithIds.put(R.id.tv_count_edit_point, 45);
        sViewsWithIds.put(R.id.beidoumessage_switch_LinearLayout, 46);
        sViewsWithIds.put(R.id.message_title_textView, 47);
        sViewsWithIds.put(R.id.beidoumessage_switch_imageView, 48);
        sViewsWithIds.put(R.id.ll_gps, 49);
        sViewsWithIds.put(R.id.current_lng, 50);
        sViewsWithIds.put(R.id.current_lat, 51);
        sViewsWithIds.put(R.id.current_ele, 52);
        sViewsWithIds.put(R.id.current_accuracy, 53);
        sViewsWithIds.put(R.id.tv_current_lng, 54);
        sViewsWithIds.put(R.id.tv_current_lat, 55);
        sViewsWithIds.put(R.id.tv_current_ele, 56);
        sViewsWithIds.put(R.id.tv_current_accuracy, 57);
        sViewsWithIds.put(R.id.search_result_linearLayout, 58);
        sViewsWithIds.put(R.id.no_searchData, 59);
        sViewsWithIds.put(R.id.search_points_listView, 60);
        sViewsWithIds.put(R.id.point_details_relativeLayout, 61);
        sViewsWithIds.put(R.id.buildAttribute, 62);
        sViewsWithIds.put(R.id.point_fontImage, 63);
        sViewsWithIds.put(R.id.buildImage, 64);
        sViewsWithIds.put(R.id.point_name, 65);
        sViewsWithIds.put(R.id.point_type, 66);
        sViewsWithIds.put(R.id.textView3, 67);
        sViewsWithIds.put(R.id.point_center, 68);
        sViewsWithIds.put(R.id.tv_bim, 69);
        sViewsWithIds.put(R.id.bottom_navi, 70);
        sViewsWithIds.put(R.id.navigation, 71);
        sViewsWithIds.put(R.id.lofting, 72);
        sViewsWithIds.put(R.id.detail_info, 73);
        sViewsWithIds.put(R.id.cons_single_design, 74);
        sViewsWithIds.put(R.id.tv_single_design_name, 75);
        sViewsWithIds.put(R.id.tv_single_design_type, 76);
        sViewsWithIds.put(R.id.tv_single_design_area, 77);
        sViewsWithIds.put(R.id.tv_single_design_build_name, 78);
        sViewsWithIds.put(R.id.mapMode, 79);
        sViewsWithIds.put(R.id.map_position, 80);
        sViewsWithIds.put(R.id.navigationMessage_relativeLayout, 81);
        sViewsWithIds.put(R.id.terminationNavigation_linearLayout, 82);
        sViewsWithIds.put(R.id.destinationName_textView, 83);
        sViewsWithIds.put(R.id.hidden_Message_linearLayout, 84);
        sViewsWithIds.put(R.id.destinationElevation_textView, 85);
        sViewsWithIds.put(R.id.currentElevation_textView, 86);
        sViewsWithIds.put(R.id.currentSpeed_textView, 87);
        sViewsWithIds.put(R.id.needTimes_textView, 88);
        sViewsWithIds.put(R.id.currentAccuracy_textView, 89);
        sViewsWithIds.put(R.id.currentDistance_textView, 90);
        sViewsWithIds.put(R.id.currentAltitudeDifference_textView, 91);
        sViewsWithIds.put(R.id.navigationSucceed_textView, 92);
        sViewsWithIds.put(R.id.unfold_Message_relativeLayout, 93);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and uses sIncludes and sViewsWithIds to put each
     * view or child binding into a 94-element array. The array then goes to the private
     * constructor.
     */
    public ActivityQqslAmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: the drawer binding (id 0) and
     * the toolbar binding (id 1), as handled in onFieldChange. Each cast assumes its slot holds
     * that widget type, so a layout change that swaps a view's class fails here with
     * ClassCastException. Slot 2 is cast to the toolbar binding and slot 3 to the drawer binding,
     * matching sIncludes.
     */
    private ActivityQqslAmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[83]
            , (android.widget.Button) bindings[73]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[72]
            , (com.amap.api.maps.MapView) bindings[5]
            , (com.allarix.lib_map.databinding.MapQqslDrawerBinding) bindings[3]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.Button) bindings[71]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.allarix.lib_map.custom.EduSohoIconView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (com.allarix.lib_map.custom.RippleLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ListView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.RelativeLayout) bindings[93]
            );
        // Slot 0 is the root view itself, the one view kept in a field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two id-less views after mapBindings has found them, so their tag
        // is left null.
        this.mboundView0.setTag(null);
        this.settingLinear.setTag(null);
        // Stores this binding on the root so data binding utilities can look it up from the view
        // later.
        setRootTag(root);
        // Forces a full first pass, so the children are bound before the screen first draws.
        invalidateAll();
    }

    /**
     * Replaces all own bits with 0x4, the flag with no named target, rather than OR-ing it in. It
     * then invalidates both children and schedules a rebind through requestRebind.
     */
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this lock so they don't race with executeBindings
        // clearing it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        mapDrawer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or either child reports pending work.
     * Only the own-flag read is locked; the children check their own state.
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
        if (mapDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No binding variables are declared for this layout, so any variableId returns true and the
     * value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the parent first and then to both children, so the whole tree observes
     * against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mapDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id to its handler: 0 is the drawer and 1 the toolbar. Any other id
     * returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapDrawer((com.allarix.lib_map.databinding.MapQqslDrawerBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true. Changes to
     * single fields of the drawer return false, since nothing here reads them.
     */
    private boolean onChangeMapDrawer(com.allarix.lib_map.databinding.MapQqslDrawerBinding MapDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the drawer: BR._all sets bit 0x2 and returns true, and any other field id
     * returns false.
     */
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Has no binding expressions of its own, so it only resets the flags and runs the children's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change that arrives during their execution
            // sets fresh bits and causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's bindings only if it has pending work, then the
        // drawer's the same way, always in that order.
        executeBindingsOn(include);
        executeBindingsOn(mapDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapDrawer
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
