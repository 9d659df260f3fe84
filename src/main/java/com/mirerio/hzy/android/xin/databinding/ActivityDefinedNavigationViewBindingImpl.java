/*
 * Concrete binding for activity_defined_navigation_view that finds its views once and binds no
 * variables. The static table sViewsWithIds gives each view id a slot from 1 to 13, and slot 0 is
 * the root RelativeLayout. mapBindings walks the root and fills a 14-slot array, which the private
 * constructor casts and passes to the superclass. With no bound expressions, a binding pass only
 * clears mDirtyFlags, and each method reads or writes that flag under synchronized(this).
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

public class ActivityDefinedNavigationViewBindingImpl extends ActivityDefinedNavigationViewBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor reads. For example,
        // R.id.route_drive maps to 3, so bindings[3] is cast to ImageView and passed as
        // routeDrive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.routemap_header, 1);
        sViewsWithIds.put(R.id.routemap_choose, 2);
        sViewsWithIds.put(R.id.route_drive, 3);
        sViewsWithIds.put(R.id.route_bus, 4);
        sViewsWithIds.put(R.id.route_walk, 5);
        sViewsWithIds.put(R.id.route_CrosstownBus, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.firstline, 8);
        sViewsWithIds.put(R.id.secondline, 9);
        sViewsWithIds.put(R.id.detail, 10);
        sViewsWithIds.put(R.id.route_map, 11);
        sViewsWithIds.put(R.id.bus_result, 12);
        sViewsWithIds.put(R.id.bus_result_list, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDefinedNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 covers the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDefinedNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order, not slot order: bottomLayout
        // comes from slot 7 and busResult from slot 12. Zero local fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ListView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones. This call from the constructor replaces that with
                // the single bit 1, which marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; once executeBindings resets it to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id, since this binding holds no
        // variables.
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
            // Nothing is pushed to the views, so a binding pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
