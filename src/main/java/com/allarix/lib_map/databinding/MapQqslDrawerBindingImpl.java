/*
 * Concrete binding for map_qqsl_drawer, with no variables or expressions. The static table gives
 * each view with an id a slot in the array that mapBindings fills from the view tree. The
 * constructor hands those slots to the base fields and keeps slot 0, the root ScrollView. Dirty
 * flags pass through invalidateAll, requestRebind and executeBindings, which only clears them
 * because nothing in the layout is bound to data.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public class MapQqslDrawerBindingImpl extends MapQqslDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array; slot 0 is the root view, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordinary_linearLayout, 1);
        sViewsWithIds.put(R.id.ordinary_imageView, 2);
        sViewsWithIds.put(R.id.ordinary_textView, 3);
        sViewsWithIds.put(R.id.satellite_linearLayout, 4);
        sViewsWithIds.put(R.id.satellite_imageView, 5);
        sViewsWithIds.put(R.id.satellite_textView, 6);
        sViewsWithIds.put(R.id.fieldLayer_layout, 7);
        sViewsWithIds.put(R.id.fieldLayer_checkbox, 8);
        sViewsWithIds.put(R.id.designLayer_checkbox, 9);
        sViewsWithIds.put(R.id.interestLayer_checkbox, 10);
        sViewsWithIds.put(R.id.measurementLayer_checkbox, 11);
        sViewsWithIds.put(R.id.navigationSwitch_layout, 12);
        sViewsWithIds.put(R.id.navigationSwitch, 13);
        sViewsWithIds.put(R.id.collectSwitch, 14);
        sViewsWithIds.put(R.id.demoSwitch, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapQqslDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MapQqslDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, so e.g. collectSwitch
        // comes from slot 14 and ordinaryImageView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, per the mapping below.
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
        // Any id returns true and nothing is stored, as there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
