/*
 * Concrete binding for the same layout, with a fixed table that gives each id-bearing view a slot
 * in a 49-entry array. ViewDataBinding.mapBindings walks the root and fills that array, and the
 * private constructor hands the slots to the base class fields by position. The layout declares no
 * expressions, so binding work only forwards invalidation, lifecycle owner and pending-binding
 * checks to the two included bindings, and runs their bindings when this one executes. One long of
 * dirty flags tracks state: 0x1 for the left include, 0x2 for the right include and 0x4 for a full
 * invalidation.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.allarix.lib_map.BR;
import com.allarix.lib_map.R;

public class ActivityQqslWaterResourceSecondMapBindingImpl extends ActivityQqslWaterResourceSecondMapBinding {

    /**
     * For each parent slot that contains an include, this records which layout is included and
     * which slot receives its binding. mapBindings uses it to create nested bindings instead of
     * storing plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 is the total number of slots: 0 is the root, 1 and 2 are the include containers, 3
        // and 4 are the nested bindings, and 5 to 48 are the id views. It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Example: slot 1, later exposed as legendLinear, contains
        // map_drawer_water_second_resource, and that include's binding lands in slot 3, which
        // becomes left. Slot 2 (llDrawerRight) likewise yields slot 4, which becomes drawerRight.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_water_second_resource"},
            new int[] {3},
            new int[] {R.layout.map_drawer_water_second_resource});
        sIncludes.setIncludes(2, 
            new String[] {"waterresourcesecondlistview"},
            new int[] {4},
            new int[] {R.layout.waterresourcesecondlistview});
        // Maps a resource id to its array slot, so mapBindings can place views found by id; these
        // cover slots 5 through 48.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvTitle, 36);
        sViewsWithIds.put(R.id.recy_attribute, 37);
        sViewsWithIds.put(R.id.cardBIM, 38);
        sViewsWithIds.put(R.id.cardDeatil, 39);
        sViewsWithIds.put(R.id.cardNavi, 40);
        sViewsWithIds.put(R.id.fl_hide_detail_list, 41);
        sViewsWithIds.put(R.id.cons_pull, 42);
        sViewsWithIds.put(R.id.textView, 43);
        sViewsWithIds.put(R.id.imageView4, 44);
        sViewsWithIds.put(R.id.linear_legend, 45);
        sViewsWithIds.put(R.id.legendImageView, 46);
        sViewsWithIds.put(R.id.linear_navi, 47);
        sViewsWithIds.put(R.id.positionLayout, 48);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from slot 0, kept so its tag can be reset after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQqslWaterResourceSecondMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array before the private constructor runs, because that constructor needs
        // every view and nested binding to pass to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityQqslWaterResourceSecondMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 are the two included bindings handled in
        // onFieldChange. Each cast takes a fixed slot, so changing sViewsWithIds means changing
        // these indexes too.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[38]
            , (FrameLayout) bindings[39]
            , (FrameLayout) bindings[40]
            , (ConstraintLayout) bindings[42]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (WaterresourcesecondlistviewBinding) bindings[4]
            , (DrawerLayout) bindings[10]
            , (FrameLayout) bindings[34]
            , (FrameLayout) bindings[41]
            , (ImageView) bindings[44]
            , (ImageView) bindings[6]
            , (MapDrawerWaterSecondResourceBinding) bindings[3]
            , (ImageView) bindings[46]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[45]
            , (ImageView) bindings[47]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[16]
            , (MapView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[48]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[37]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[43]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            , (TextView) bindings[36]
            );
        // The include containers and the root were found by tag during mapping, and resetting the
        // tag to null frees it for other use.
        this.legendLinear.setTag(null);
        this.llDrawerRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so both includes are bound before
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces any partial bits, since a full invalidation covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so their flags are already dirty when
        // executeBindings runs them.
        left.invalidateAll();
        drawerRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the children are asked afterwards,
        // each using its own state.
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

    // This layout declares no variables of its own.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings were created separately, so each one needs the owner passed on
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        drawerRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the order in which the two nested bindings were registered. Any
        // other id returns false, meaning the change does not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((MapDrawerWaterSecondResourceBinding) object, fieldId);
            case 1 :
                return onChangeDrawerRight((WaterresourcesecondlistviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(MapDrawerWaterSecondResourceBinding LeftObj, int fieldId) {
        // Only a whole-object change (BR._all) marks the include as dirty; a change to a single
        // property returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerRight(WaterresourcesecondlistviewBinding DrawerRightObj, int fieldId) {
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
            // All flags are cleared at once, because this layout has no expressions that depend on
            // particular bits.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings only if that child reports it has
        // some.
        executeBindingsOn(left);
        executeBindingsOn(drawerRight);
    }
}
