/*
 * Concrete binding for item_single_image_with_video with no variables. It finds the four views by
 * slot, passes them to the base class, clears the container's tag and attaches itself to the root.
 * Its single dirty bit only marks a pending rebind, and executeBindings resets it while leaving
 * every view untouched.
 */
package com.allarix.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

public class ItemSingleImageWithVideoBindingImpl extends ItemSingleImageWithVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are root 0, vv 1, iv_image 2 and iv_picture 3, so mapBindings below needs an
        // array of 4.
        sViewsWithIds.put(R.id.vv, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_picture, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemSingleImageWithVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSingleImageWithVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the video view last, so slot 1 is passed fourth while slots
        // 2 and 3 fill the image fields. consAll is the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.VideoView) bindings[1]
            );
        // Clears the tag the layout left on the root, then setRootTag tags the root with this
        // binding so DataBindingUtil can find it from the view.
        this.consAll.setTag(null);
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
        // Resetting the flag completes the rebind, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
