/*
 * Fills the item_sendman_picture layout from a SendManResponse, where only tvPosition is bound, to
 * the item's name, and the three image views are only located by id. Construction maps five view
 * slots, passes four views to the abstract parent, keeps the root ConstraintLayout privately and
 * marks everything dirty. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the object lock and writes the name.
 * onFieldChange always returns false, so edits inside a set item show only after another setItem
 * or invalidateAll.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemSendmanPictureBindingImpl extends ItemSendmanPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 2 to 4, after the root (0) and the tagged position text
        // view (1).
        sViewsWithIds.put(R.id.iv_big_picture, 2);
        sViewsWithIds.put(R.id.iv_picture, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSendmanPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: root, position text, big picture, picture and delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSendmanPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings  ) {
        // Arguments follow the parent's parameter order, not slot order: big picture from slot 2,
        // delete from 4, picture from 3, position from 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // The parent has no field for the root, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Forces a first pass so tvPosition is written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full refresh and is covered by the 0x3 mask used in
                // executeBindings.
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
        // Returns false for any other id, so the caller learns the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.SendManResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.SendManResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 (0x1) marks the item as changed; OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and zeroing the flags under the lock makes a setItem during this pass set a
            // new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.allarix.lib_network.net.response_entity.SendManResponse item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read; flags
        // of 0 skip all view writes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvPosition receives the item's name; with a null item, null is passed to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
