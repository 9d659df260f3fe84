/*
 * Locates two views in a navigationview tree and hands them to NavigationviewBinding. It keeps a
 * dirty flag that only records whether a binding pass is due. mapBindings fills a three-slot array
 * by id, and the private constructor casts the slots. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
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
public class NavigationviewBindingImpl extends NavigationviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below take slots 1 to 2, so mapBindings is given 3.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: map_view is slot 1 and is read back as
        // a MapView.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.map_position, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NavigationviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 2 comes before the MapView from slot 1 because the parent
        // constructor lists mapPosition first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout's plain tag is cleared; the binding is recorded on the root by
        // setRootTag instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass it schedules ends in executeBindings.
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
        // Any variableId is reported as set, although nothing is stored.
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
            // No view is written; resetting the flags to 0 is all the pass does.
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
