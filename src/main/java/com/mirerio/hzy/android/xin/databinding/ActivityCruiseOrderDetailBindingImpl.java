/*
 * Builds the cruise-detail binding in one pass: mapBindings collects the nine id-tagged views plus
 * the root into an array, the private constructor casts them into the base fields, and the binding
 * starts dirty. The layout has no expressions, so rebinding only clears the single dirty bit.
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
public class ActivityCruiseOrderDetailBindingImpl extends ActivityCruiseOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below take slots 1 to 9, so mapBindings is given 10.
        sViewsWithIds = new SparseIntArray();
        // The private constructor indexes by these slot numbers, so changing one means changing
        // the matching cast too.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_nav, 2);
        sViewsWithIds.put(R.id.order_title, 3);
        sViewsWithIds.put(R.id.wv_content, 4);
        sViewsWithIds.put(R.id.order_startDate_textview, 5);
        sViewsWithIds.put(R.id.order_endDate_textview, 6);
        sViewsWithIds.put(R.id.order_sp_roles, 7);
        sViewsWithIds.put(R.id.iv_call, 8);
        sViewsWithIds.put(R.id.tv_cruise_result, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCruiseOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCruiseOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's alphabetical order, not slot order: slot 8 (iv_call) is
        // second and slot 4 (wv_content) is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and setRootTag puts this binding there instead, so the
        // view maps back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; requestRebind queues executeBindings, which then clears it.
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
        // Reports success for any id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bindings to run, clearing the flags is the only work.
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
