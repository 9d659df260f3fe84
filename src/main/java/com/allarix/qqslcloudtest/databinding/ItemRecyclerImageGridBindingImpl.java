/*
 * Binds a grid item layout to a HomeViewHolderBean and shows only the bean's description in the
 * textView3 text view; the image view is merely located by id. The public constructor maps the
 * inflated tree into three view slots, hands the root, image and text views to the abstract
 * parent, and then marks everything dirty. setHomeViewHolderBean stores the bean, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears those bits under the object lock
 * and writes the text. onFieldChange always returns false, so changes made inside an already set
 * bean appear only after another set or invalidateAll.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemRecyclerImageGridBindingImpl extends ItemRecyclerImageGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id; the image view takes slot 2
        // because slot 0 is the root and slot 1 the tagged text view.
        sViewsWithIds.put(R.id.imageView3, 2);
    }

    public ItemRecyclerImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: root, text view and image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings  ) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // The tags used to find bound views are cleared once the views are held in fields.
        this.consEntire.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text view is written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means refresh everything; plain assignment is enough because the 0x3
                // mask in executeBindings covers the bean bit too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.homeViewHolderBean == variableId) {
            setHomeViewHolderBean((com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewHolderBean(@Nullable com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean HomeViewHolderBean) {
        this.mHomeViewHolderBean = HomeViewHolderBean;
        synchronized(this) {
            // Bit 0 (0x1) marks the bean as changed; OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewHolderBean);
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
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderDescDesc = null;
        com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean homeViewHolderBean = mHomeViewHolderBean;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the description is
        // read; after setHomeViewHolderBean alone it is 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean the description stays null and null is passed to the text adapter.
                if (homeViewHolderBean != null) {
                    // read homeViewHolderBean.desc
                    folderDescDesc = homeViewHolderBean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, folderDescDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewHolderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
