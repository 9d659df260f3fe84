/*
 * Concrete binding for time_flow_info that holds a chart and its root but binds no variables and
 * observes no fields. The constructor has mapBindings fill two slots, passes them up, records this
 * binding on the root and marks it dirty. The queued executeBindings pass then only clears the
 * dirty flags.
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

public class TimeFlowInfoBindingImpl extends TimeFlowInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so chart1 is given slot 1.
        sViewsWithIds.put(R.id.chart1, 1);
    }

    public TimeFlowInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeFlowInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects chart1 first, so slot 1 is passed before the root at slot 0.
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The tag is reset to null before setRootTag stores this binding on the root view.
        this.consEntire.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single flag this binding uses and replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and returns true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
