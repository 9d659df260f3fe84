/*
 * Builds the concrete binding for map_drawer_warning. A static table maps sixteen view ids to
 * slots 1 to 16 of a seventeen-entry array, mapBindings fills the array from the inflated tree,
 * and the private constructor casts each slot into the parent's typed fields. The layout has no
 * includes and no variables. The binding keeps a one-bit dirty mask that invalidateAll sets and
 * executeBindings clears, and it ignores every change notice.
 */
package com.allarix.xining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.R;

public class MapDrawerWarningBindingImpl extends MapDrawerWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. The ScrollView root in slot 0 is found by its tag, and every other
        // slot by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planemapLinear, 1);
        sViewsWithIds.put(R.id.planemapImageView, 2);
        sViewsWithIds.put(R.id.planemapTextView, 3);
        sViewsWithIds.put(R.id.satellitemapLinear, 4);
        sViewsWithIds.put(R.id.satellitemapImageView, 5);
        sViewsWithIds.put(R.id.satellitemapTextView, 6);
        sViewsWithIds.put(R.id.waterResourcesLayout, 7);
        sViewsWithIds.put(R.id.waterResourcesGridView, 8);
        sViewsWithIds.put(R.id.waterEngineeringLayout, 9);
        sViewsWithIds.put(R.id.waterEngineeringGridView, 10);
        sViewsWithIds.put(R.id.sectionLayout, 11);
        sViewsWithIds.put(R.id.sectionGridView, 12);
        sViewsWithIds.put(R.id.otherLayout, 13);
        sViewsWithIds.put(R.id.otherGridView, 14);
        sViewsWithIds.put(R.id.secondaryLayout, 15);
        sViewsWithIds.put(R.id.secondaryGridView, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is one root slot plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot the id table assigns: otherGridView comes from slot 14 and
     * waterResourcesLayout from slot 7. No observable fields are reserved.
     */
    private MapDrawerWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag was needed only while mapping, and it is cleared before setRootTag marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1 and schedules the first executeBindings, which has nothing to
        // apply.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 0 whatever it held before, including the all-ones starting
     * value, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and discards the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply; clearing the mask is what makes hasPendingBindings report false
     * afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
