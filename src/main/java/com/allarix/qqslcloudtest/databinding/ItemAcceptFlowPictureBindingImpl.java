/*
 * Writes an Approval's fields into five TextViews of one item layout. setItem, or setVariable with
 * the item id, stores the value and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When the item is not null, it reads
 * type, status, acceptor name, acceptance time and remark, formats the time with a date pattern,
 * and writes all five texts if either bit was set.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemAcceptFlowPictureBindingImpl extends ItemAcceptFlowPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon is looked up by id, in slot 6. Slots 1 to 5 hold the bound
        // TextViews found by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_delete, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAcceptFlowPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0, the text views at 1 to 5 and the icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAcceptFlowPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 1 becomes tvType and
        // slot 3 becomes tvName, matching the texts written in executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Every bound view's tag is cleared. ivDelete is left alone because it was found by id,
        // not by tag.
        this.consAll.setTag(null);
        this.tvType.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to rewrite every text, even if setItem
                // was never called.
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
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.Approval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.Approval Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2 bit, so an invalidateAll followed by setItem still counts
            // as one pending rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeC = null;
        java.lang.String itemStatusC = null;
        java.lang.String itemAcceptorUserName = null;
        // These defaults stand when item is null: every text is null and the time stays 0.
        long itemAcceptanceTime = 0;
        java.lang.String itemAcceptanceTimeString = null;
        java.lang.String itemRemark = null;
        com.allarix.lib_network.net.response_entity.Approval item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Guarding against a null item lets setItem(null) clear the texts instead of
                // throwing.
                if (item != null) {
                    // read item.typeC
                    itemTypeC = item.getTypeC();
                    // read item.statusC
                    itemStatusC = item.getStatusC();
                    // read item.acceptorUserName
                    itemAcceptorUserName = item.getAcceptorUserName();
                    // read item.acceptanceTime
                    itemAcceptanceTime = item.getAcceptanceTime();
                    // read item.remark
                    itemRemark = item.getRemark();
                }
                // This call runs even without an item, so in that case tvTime shows the formatted
                // value of time 0.
                itemAcceptanceTimeString = com.allarix.lib_water_base.Utils.DateUtils.transforTimestamp2String(itemAcceptanceTime, "yyyy-MM-dd HH:mm:ss");
        }
        // Same mask as above: flags of 0x1, 0x2 or all ones each give a non-zero AND with 0x3, so
        // all five views are written together. With flags 0, none are touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTypeC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAcceptorUserName);
            // tvTime gets the formatted string, never the raw long.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemAcceptanceTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
