/*
 * Fills the item_sendman_select layout from a SendManResponse: tvName shows the item's name and
 * tvPosition its department. The checkbox and picture are only located by id. Construction maps
 * five view slots, passes four views to the abstract parent, keeps the root ConstraintLayout
 * privately and marks everything dirty. setItem stores the item, sets a dirty bit and requests a
 * rebind; executeBindings copies and clears the bits under the object lock and writes both texts.
 * onFieldChange always returns false, so changes inside a set item appear only after setItem or
 * invalidateAll runs again.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemSendmanSelectBindingImpl extends ItemSendmanSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views sit in slots 3 and 4, after the root (0) and the two tagged text views
        // (1 and 2).
        sViewsWithIds.put(R.id.select_checkbox, 3);
        sViewsWithIds.put(R.id.ivPicture, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSendmanSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: root, tvPosition, tvName, checkbox and picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSendmanSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings  ) {
        // Arguments follow the parent's parameter order: picture from slot 4, checkbox from 3,
        // tvName from 2 and tvPosition from 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Kept here because the parent declares no field for the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Sets up the first pass so both text views are written even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full refresh; the 0x3 mask in executeBindings includes
                // it.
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
        // Any other variable id is rejected with false.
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
            // Bit 0 (0x1) records that the item changed; OR preserves a pending full refresh.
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
            // Copying and zeroing the flags under the lock means an update during this pass leaves
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemDepartment = null;
        com.allarix.lib_network.net.response_entity.SendManResponse item = mItem;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so both fields are read; both
        // getters are called together, so name and department always come from the same item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.department
                    itemDepartment = item.getDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both texts are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            // tvPosition shows the department, not a position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, itemDepartment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
