/*
 * Ties the id'd views of drinking_map_drawer to the fields of DrinkingMapDrawerBinding. The static
 * table gives each id a slot, the public constructor has mapBindings fill an array from the view
 * tree by that table, and the private constructor casts each slot into the superclass. After
 * construction a single dirty flag is the only state: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.allarix.lib_water_drinking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.R;

/**
 * Binds drinking_map_drawer. It has no variables and no observed fields, so only view lookup happens
 * here.
 */
public class DrinkingMapDrawerBindingImpl extends DrinkingMapDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 14 because slot 0 is kept for the root ScrollView. A view whose id is
        // missing from this table gets no slot.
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
        sViewsWithIds.put(R.id.otherLayout, 11);
        sViewsWithIds.put(R.id.otherGridView, 12);
        sViewsWithIds.put(R.id.secondaryLayout, 13);
        sViewsWithIds.put(R.id.secondaryGridView, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DrinkingMapDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DrinkingMapDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // first is bindings[12], which sViewsWithIds gives to R.id.otherGridView. If a layout
        // change gives an id another view class, its cast throws here.
        super(bindingComponent, root, 0
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelnetia.xining.custom.SodukuGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value keeps hasPendingBindings true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
