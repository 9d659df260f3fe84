/*
 * Concrete binding for river_model_info that holds views but binds no variables and observes no
 * fields. The constructor has mapBindings fill a slot array, passes the views up, stores this
 * binding on the root and marks it dirty. The requestRebind that follows leads to executeBindings,
 * which only clears the dirty flags because nothing is bound.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.allarix.qqslcloudtest.R;

public class RiverModelInfoBindingImpl extends RiverModelInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so chart1
        // takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 1);
    }

    public RiverModelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root slot plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RiverModelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes chart1 before consEntire, so slot 1 is passed first and the root at
        // slot 0 second.
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The root's tag is reset to null, and setRootTag then records this binding on the root so
        // that later bind calls on that view can find it.
        this.consEntire.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the initial all-ones value and keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Accepts any id and value, stores nothing, and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
