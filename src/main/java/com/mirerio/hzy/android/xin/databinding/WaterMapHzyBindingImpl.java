/*
 * Builds the concrete binding for water_map_hzy. Static tables record where the two included
 * layouts sit and which array slot each id'd view takes. The public constructor walks the inflated
 * tree into a 63-slot array, and the private one passes each slot to the parent class in field
 * order. After that, the binding's only work is bookkeeping for the included leftDrawer and
 * rightDrawer bindings, since it stores no variables of its own. A 64-bit dirty-flag word records
 * which include changed or that everything must refresh; executeBindings clears it and runs each
 * include's pending bindings.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.BR;
import com.mirerio.hzy.android.xin.R;

public class WaterMapHzyBindingImpl extends WaterMapHzyBinding  {

    /**
     * For a given parent slot, this table lists the include tag names, the slots their bindings
     * take and their layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 63 is the total slot count, the same number passed to mapBindings; slots run from 0 to
        // 62, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // Slot 1 (later cast to legendLinear) contains the map_drawer_hzy include; its binding
        // lands in slot 3 and becomes leftDrawer.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_hzy"},
            new int[] {3},
            new int[] {R.layout.map_drawer_hzy});
        // Likewise, slot 2 (riverNameListLinear) holds river_recycler_view, whose binding goes
        // into slot 4 as rightDrawer.
        sIncludes.setIncludes(2, 
            new String[] {"river_recycler_view"},
            new int[] {4},
            new int[] {R.layout.river_recycler_view});
        // Maps each view id to a slot for views found by id rather than by binding tag. For
        // example, R.id.back goes to slot 5, and bindings[5] is then passed as the back parameter.
        // Each slot from 5 to 62 is assigned exactly once here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.backText, 6);
        sViewsWithIds.put(R.id.mapTitle, 7);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(R.id.titleRight, 9);
        sViewsWithIds.put(R.id.drawerlayout, 10);
        sViewsWithIds.put(R.id.re_all, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.cons_pull, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.riverListTitle, 16);
        sViewsWithIds.put(R.id.riverListTab, 17);
        sViewsWithIds.put(R.id.extraDetails, 18);
        sViewsWithIds.put(R.id.riverListScaling1, 19);
        sViewsWithIds.put(R.id.extraDetailsLayout, 20);
        sViewsWithIds.put(R.id.extraDetailsListview, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
        sViewsWithIds.put(R.id.riverListScaling, 23);
        sViewsWithIds.put(R.id.riverListSubtitle, 24);
        sViewsWithIds.put(R.id.riverListLayout, 25);
        sViewsWithIds.put(R.id.riverListListview, 26);
        sViewsWithIds.put(R.id.imageView3, 27);
        sViewsWithIds.put(R.id.riverListScaling3, 28);
        sViewsWithIds.put(R.id.detailsTitle, 29);
        sViewsWithIds.put(R.id.detailLayout, 30);
        sViewsWithIds.put(R.id.attributesListview, 31);
        sViewsWithIds.put(R.id.attributeOperation, 32);
        sViewsWithIds.put(R.id.rivers, 33);
        sViewsWithIds.put(R.id.riverDetailsLayout, 34);
        sViewsWithIds.put(R.id.riverDetails, 35);
        sViewsWithIds.put(R.id.imageView, 36);
        sViewsWithIds.put(R.id.detailsClose, 37);
        sViewsWithIds.put(R.id.linear_legend, 38);
        sViewsWithIds.put(R.id.legendImageView, 39);
        sViewsWithIds.put(R.id.legendTextView, 40);
        sViewsWithIds.put(R.id.complaintSwitchImageView, 41);
        sViewsWithIds.put(R.id.complaintSwitchTextView, 42);
        sViewsWithIds.put(R.id.evenSwitchImageView, 43);
        sViewsWithIds.put(R.id.evenSwitchTextView, 44);
        sViewsWithIds.put(R.id.panoramSwitchImageView, 45);
        sViewsWithIds.put(R.id.panoramSwitchTextView, 46);
        sViewsWithIds.put(R.id.linear_navi, 47);
        sViewsWithIds.put(R.id.positionLayout, 48);
        sViewsWithIds.put(R.id.measurementLayout, 49);
        sViewsWithIds.put(R.id.positionSwitchImageview, 50);
        sViewsWithIds.put(R.id.positionSwitchLayout, 51);
        sViewsWithIds.put(R.id.positionSwitchImage, 52);
        sViewsWithIds.put(R.id.tv_position, 53);
        sViewsWithIds.put(R.id.measurementLineLayout, 54);
        sViewsWithIds.put(R.id.iv_measurementLineTextView, 55);
        sViewsWithIds.put(R.id.measurementLineTextView, 56);
        sViewsWithIds.put(R.id.measurementSurfaceLayout, 57);
        sViewsWithIds.put(R.id.tv_measurementSurfaceTextView, 58);
        sViewsWithIds.put(R.id.measurementSurfaceTextView, 59);
        sViewsWithIds.put(R.id.measurementClearLayout, 60);
        sViewsWithIds.put(R.id.measurementClearTextView, 61);
        sViewsWithIds.put(R.id.collectPointTextView, 62);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WaterMapHzyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private WaterMapHzyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include. The casts pick slots in the parent's
        // parameter order, e.g. bindings[32] comes first because attributeOperation is the first
        // field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ListView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ListView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[55]
            , (com.mirerio.hzy.android.xin.databinding.MapDrawerHzyBinding) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (com.amap.api.maps.MapView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.mirerio.hzy.android.xin.databinding.RiverRecyclerViewBinding) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ListView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[53]
            );
        // Clears the binding tag that layout processing put on the view once it has been used to
        // find the slot; the root and riverNameListLinear get the same treatment.
        this.legendLinear.setTag(null);
        // The root LinearLayout has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.riverNameListLinear.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind, which also marks both includes dirty.
        invalidateAll();
    }

    /**
     * Sets flag 0x4, a bit outside the two per-include flags, so the next pass treats everything
     * as changed. The assignment replaces any bits already set. The includes are invalidated too,
     * and requestRebind schedules the execution.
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
     * Reports pending work if this binding's own flags are non-zero or if either include has
     * pending work. Checking stops at the first true, so the includes are not queried once the
     * local flags are dirty.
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
     * Nothing is stored: any variableId is accepted and true is returned without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both includes, so their lifecycle-aware observers follow the host's
     * lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftDrawer.setLifecycleOwner(lifecycleOwner);
        rightDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the flag mapping: 0 is rightDrawer and 1 is leftDrawer. Any other id
     * returns false, so this method requests no rebind for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightDrawer((com.mirerio.hzy.android.xin.databinding.RiverRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeLeftDrawer((com.mirerio.hzy.android.xin.databinding.MapDrawerHzyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the include dirty. For example, a change on rightDrawer
     * with fieldId BR._all sets bit 0x1 and returns true, while a specific field id returns false.
     */
    private boolean onChangeRightDrawer(com.mirerio.hzy.android.xin.databinding.RiverRecyclerViewBinding RightDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for leftDrawer, using bit 0x2.
     */
    private boolean onChangeLeftDrawer(com.mirerio.hzy.android.xin.databinding.MapDrawerHzyBinding LeftDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset under the lock before any work starts, so a change that arrives while the
     * includes execute leaves a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so executing means running each
        // include's pending bindings, left drawer first.
        executeBindingsOn(leftDrawer);
        executeBindingsOn(rightDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightDrawer
        flag 1 (0x2L): leftDrawer
    flag mapping end*/
}
