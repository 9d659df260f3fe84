/*
 * Concrete binding for map_drawer_irrigation, whose root is a ScrollView. mapBindings gathers
 * thirteen slots, the root at 0 and twelve id-mapped views, and the private constructor casts them
 * into the parent's field order. No variables or observed fields exist, so mDirtyFlags alone
 * tracks a requested rebind. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it with no view updates.
 */
package com.allarix.irrigation.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.R;

public class MapDrawerIrrigationBindingImpl extends MapDrawerIrrigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 run in the order the views are registered here; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planemapLinear, 1);
        sViewsWithIds.put(R.id.planemapImageView, 2);
        sViewsWithIds.put(R.id.planemapTextView, 3);
        sViewsWithIds.put(R.id.satellitemapLinear, 4);
        sViewsWithIds.put(R.id.satellitemapImageView, 5);
        sViewsWithIds.put(R.id.satellitemapTextView, 6);
        sViewsWithIds.put(R.id.waterResourcesLayout, 7);
        sViewsWithIds.put(R.id.waterResourcesGridView, 8);
        sViewsWithIds.put(R.id.otherLayout, 9);
        sViewsWithIds.put(R.id.otherGridView, 10);
        sViewsWithIds.put(R.id.secondaryLayout, 11);
        sViewsWithIds.put(R.id.secondaryGridView, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerIrrigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the twelve ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MapDrawerIrrigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, otherGridView comes first as a parameter yet sits in slot 10, the value
        // R.id.otherGridView maps to.
        super(bindingComponent, root, 0
            , (com.custom.SodukuGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.custom.SodukuGridView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.custom.SodukuGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the root itself, cast to ScrollView, so a different root type in the layout
        // would fail this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind right after construction.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
