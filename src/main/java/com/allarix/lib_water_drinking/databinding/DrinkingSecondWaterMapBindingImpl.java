/*
 * Connects the views found in the inflated drinking_second_water_map tree to the fields of its
 * abstract parent and drives rebinding for the one nested drawer binding. Static tables map each
 * view id and the included drawer to a slot in a 35-element array that mapBindings fills. The
 * private constructor then reads the views out of that array by index. The layout binds no
 * variables of its own, so dirty-flag handling only tracks the drawer: invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed on to it. Flag
 * updates are guarded by the instance lock.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_water_drinking.BR;
import com.allarix.lib_water_drinking.R;

public class DrinkingSecondWaterMapBindingImpl extends DrinkingSecondWaterMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the slot count: slot 0 is the root, slot 1 the view holding the include, slot 2
        // the drawer binding, and slots 3 to 34 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The include sits in slot 1's view, which the constructor passes as legendLinear. Its
        // binding, inflated from map_second_drawer, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"map_second_drawer"},
            new int[] {2},
            new int[] {R.layout.map_second_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.back goes to slot 3, and
        // bindings[3] is then cast to LinearLayout and passed as back.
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root tree once and returns the filled 35-slot array that the private
     * constructor reads.
     */
    public DrinkingSecondWaterMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DrinkingSecondWaterMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is leftDrawer, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ListView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ListView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.allarix.lib_water_drinking.databinding.MapSecondDrawerBinding) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            );
        // Slots 0 and 1 are absent from sViewsWithIds and were located by their tags during
        // mapping. Those tags are cleared now that the views are held in fields.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Sets the initial dirty flag so the first executeBindings also runs the drawer's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class, the bit used for a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // The drawer keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        leftDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are set or the drawer still has work; the
        // lock is released before asking the drawer.
        synchronized(this) {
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the drawer so both bindings observe with one lifecycle.
        leftDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, leftDrawer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftDrawer((com.allarix.lib_water_drinking.databinding.MapSecondDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftDrawer(com.allarix.lib_water_drinking.databinding.MapSecondDrawerBinding LeftDrawer, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1; returning true signals that a
        // rebind is needed.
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
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the rebind sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here; only the drawer's pending bindings run.
        executeBindingsOn(leftDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
