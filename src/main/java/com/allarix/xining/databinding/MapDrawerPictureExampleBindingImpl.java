/*
 * Builds the concrete binding for map_drawer_picture_example. A static table sends eight view ids
 * to slots 1 to 8 of a nine-entry array, mapBindings fills that array from the tree, and the
 * private constructor casts each slot into the parent's fields. The layout has no includes and no
 * variables, so the dirty mask works as a single bit. Only the field's initial value,
 * invalidateAll and executeBindings ever write that mask.
 */
package com.allarix.xining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.R;

public class MapDrawerPictureExampleBindingImpl extends MapDrawerPictureExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included here. Slot 0, the ScrollView root, is found by tag
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planemapLinear, 1);
        sViewsWithIds.put(R.id.planemapImageView, 2);
        sViewsWithIds.put(R.id.planemapTextView, 3);
        sViewsWithIds.put(R.id.satellitemapLinear, 4);
        sViewsWithIds.put(R.id.satellitemapImageView, 5);
        sViewsWithIds.put(R.id.satellitemapTextView, 6);
        sViewsWithIds.put(R.id.waterResourcesLayout, 7);
        sViewsWithIds.put(R.id.recy_example, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerPictureExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes, not argument positions, choose each view: recyExample comes from slot 8
     * although it is fourth in the list. No observable fields are reserved.
     */
    private MapDrawerPictureExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's binding tag served only mapBindings and is cleared; setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Reports true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so every change notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask, since there are no expressions to apply. hasPendingBindings then reads
     * false until the next invalidateAll.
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
