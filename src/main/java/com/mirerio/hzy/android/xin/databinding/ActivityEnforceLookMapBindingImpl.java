/*
 * Concrete binding for activity_enforce_look_map that locates its views once and binds no
 * variables. The static table sViewsWithIds assigns each view id a slot from 1 to 60, and slot 0
 * is the root LinearLayout. mapBindings walks the root and fills a 61-slot array, which the
 * private constructor casts field by field and passes to the superclass. With no bound
 * expressions, a binding pass only resets mDirtyFlags, and each read or write of that flag happens
 * under synchronized(this).
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

public class ActivityEnforceLookMapBindingImpl extends ActivityEnforceLookMapBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers in this table must equal the indexes the constructor reads. For
        // example, R.id.map gets 8, so bindings[8] is cast to MapView and becomes the
        // twenty-seventh view argument, map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.mapTitle, 3);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.drawerlayout, 6);
        sViewsWithIds.put(R.id.re_all, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.beidoumessage_switch_LinearLayout, 9);
        sViewsWithIds.put(R.id.message_title_textView, 10);
        sViewsWithIds.put(R.id.beidoumessage_switch_imageView, 11);
        sViewsWithIds.put(R.id.ll_gps, 12);
        sViewsWithIds.put(R.id.current_lng, 13);
        sViewsWithIds.put(R.id.current_lat, 14);
        sViewsWithIds.put(R.id.current_ele, 15);
        sViewsWithIds.put(R.id.current_accuracy, 16);
        sViewsWithIds.put(R.id.tv_current_lng, 17);
        sViewsWithIds.put(R.id.tv_current_lat, 18);
        sViewsWithIds.put(R.id.tv_current_ele, 19);
        sViewsWithIds.put(R.id.tv_current_accuracy, 20);
        sViewsWithIds.put(R.id.administrativeMap, 21);
        sViewsWithIds.put(R.id.tv_administrativeMap, 22);
        sViewsWithIds.put(R.id.satelliteMap, 23);
        sViewsWithIds.put(R.id.tv_satelliteMap, 24);
        sViewsWithIds.put(R.id.ll_filter, 25);
        sViewsWithIds.put(R.id.recy_1, 26);
        sViewsWithIds.put(R.id.recy_2, 27);
        sViewsWithIds.put(R.id.recy_3, 28);
        sViewsWithIds.put(R.id.recy_4, 29);
        sViewsWithIds.put(R.id.fl_hide_area_list, 30);
        // ll_detail gets slot 31 and is cast to LinearLayout for llDetail; tvTitle, at slot 32, is
        // the TextView passed last.
        sViewsWithIds.put(R.id.ll_detail, 31);
        sViewsWithIds.put(R.id.tvTitle, 32);
        sViewsWithIds.put(R.id.recy_attribute, 33);
        sViewsWithIds.put(R.id.cardBIM, 34);
        sViewsWithIds.put(R.id.cardDeatil, 35);
        sViewsWithIds.put(R.id.cardNavi, 36);
        sViewsWithIds.put(R.id.fl_hide_detail_list, 37);
        sViewsWithIds.put(R.id.cons_pull, 38);
        sViewsWithIds.put(R.id.textView, 39);
        sViewsWithIds.put(R.id.imageView4, 40);
        sViewsWithIds.put(R.id.linear_navi, 41);
        sViewsWithIds.put(R.id.positionLayout, 42);
        sViewsWithIds.put(R.id.measurementLayout, 43);
        sViewsWithIds.put(R.id.positionSwitchImageview, 44);
        sViewsWithIds.put(R.id.positionSwitchLayout, 45);
        sViewsWithIds.put(R.id.positionSwitchImage, 46);
        sViewsWithIds.put(R.id.tv_position, 47);
        sViewsWithIds.put(R.id.measurementLineLayout, 48);
        sViewsWithIds.put(R.id.iv_measurementLineTextView, 49);
        sViewsWithIds.put(R.id.measurementLineTextView, 50);
        sViewsWithIds.put(R.id.measurementSurfaceLayout, 51);
        sViewsWithIds.put(R.id.tv_measurementSurfaceTextView, 52);
        sViewsWithIds.put(R.id.measurementSurfaceTextView, 53);
        sViewsWithIds.put(R.id.measurementClearLayout, 54);
        sViewsWithIds.put(R.id.measurementClearTextView, 55);
        sViewsWithIds.put(R.id.ll_edit, 56);
        sViewsWithIds.put(R.id.tv_edit, 57);
        sViewsWithIds.put(R.id.ll_complete, 58);
        sViewsWithIds.put(R.id.ll_collection, 59);
        sViewsWithIds.put(R.id.collectPointTextView, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnforceLookMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 counts the sixty mapped ids plus slot 0 for the root. An id added to the table with
        // slot 61 without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityEnforceLookMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's alphabetical order, not slot order: the
        // first is administrativeMap from slot 21 and the second is back from slot 1. Zero is the
        // local field count, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 holds the root, which is kept privately as a LinearLayout and has no public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the field's initial all-ones
                // value with bit 1, the only bit this binding uses, so a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the superclass to schedule a binding pass rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; once executeBindings sets it to 0, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id, since this binding stores
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
