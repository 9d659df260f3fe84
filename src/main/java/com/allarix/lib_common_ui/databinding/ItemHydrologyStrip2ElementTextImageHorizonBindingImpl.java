/*
 * Binds one HydrologyModelResponse to a row whose root is a FrameLayout: the model's name goes
 * into tvText1, while the ConstraintLayout and ImageView are only looked up by id. setModel stores
 * the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and
 * clears those bits under the instance lock and writes the text when either bit is set. The model
 * is not observed, so a changed name shows only after setModel or invalidateAll is called again.
 */
package com.allarix.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allarix.lib_common_ui.BR;
import com.allarix.lib_common_ui.R;

public class ItemHydrologyStrip2ElementTextImageHorizonBindingImpl extends ItemHydrologyStrip2ElementTextImageHorizonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots in the bindings array for views found by id. Slot 0 is the root and slot 1 is
        // tvText1, which is found by its binding tag instead.
        sViewsWithIds.put(R.id.cons_strip, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemHydrologyStrip2ElementTextImageHorizonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvText1, cons_strip and iv_image; the casts in the private
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHydrologyStrip2ElementTextImageHorizonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These binding tags are only needed while the views are mapped, so they are cleared once
        // the views are found.
        this.tvText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass writes
                // tvText1 even if no model was set, leaving its text null.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.allarix.lib_network.net.response_entity.HydrologyModelResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.allarix.lib_network.net.response_entity.HydrologyModelResponse model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.allarix.lib_network.net.response_entity.HydrologyModelResponse model = mModel;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, after setModel
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the name is read; with a null model the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvText1, modelName);
        }
    }
}
