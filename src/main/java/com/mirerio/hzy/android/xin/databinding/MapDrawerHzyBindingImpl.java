/*
 * Fills the MapDrawerHzyBinding view fields from one inflated tree, then runs a binding cycle that
 * changes no view. The public constructor has mapBindings walk the root and put each view listed
 * in sViewsWithIds into its slot. The private constructor casts those slots into the parent
 * constructor. Construction and invalidateAll set flag 0 and ask for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it; all three touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Concrete binding that only locates views. The layout has no variables or expressions.
 */
public class MapDrawerHzyBindingImpl extends MapDrawerHzyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below take slots 1 to 14, so mapBindings is given 15.
        sViewsWithIds = new SparseIntArray();
        // Each number here must equal the index the private constructor reads:
        // satellitemapImageView lands in slot 1 and comes back as bindings[1] cast to ImageView.
        sViewsWithIds.put(R.id.satellitemapImageView, 1);
        sViewsWithIds.put(R.id.satellitemapTextView, 2);
        sViewsWithIds.put(R.id.planemapImageView, 3);
        sViewsWithIds.put(R.id.planemapTextView, 4);
        sViewsWithIds.put(R.id.waterResourcesLayout, 5);
        sViewsWithIds.put(R.id.waterResourcesGridView, 6);
        sViewsWithIds.put(R.id.sectionLayout, 7);
        sViewsWithIds.put(R.id.sectionGridView, 8);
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

    public MapDrawerHzyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view that mapBindings does not find leaves its slot null, and a cast lets that null
        // reach the field without error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MapDrawerHzyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first view passed
        // is slot 12 (otherGridView). The 0 is the local field count, since nothing observable is
        // tracked. A view whose type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.GridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.GridView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.GridView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true from the end of construction until the scheduled pass
        // reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing because flag 0 is the only flag
                // defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store; any variableId, with any value, is reported as set.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings is false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
