/*
 * Copies the name, number and fault from a MechanicalEquipment into tvKey, tvCount and
 * tvFaultCount. setItem and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and rewrites all three texts when either bit is set.
 * No other view is written.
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

public class ItemAppRecyclerMachineDetailBindingImpl extends ItemAppRecyclerMachineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views get slots 4 to 7. Slot 0 is the root LinearLayout ll and slots 1 to 3
        // are the three bound text views, so mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.projectPhase, 4);
        sViewsWithIds.put(R.id.llCount, 5);
        sViewsWithIds.put(R.id.ff_delete, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAppRecyclerMachineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppRecyclerMachineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the lookup tags that mapBindings relied on, then tags the root with this binding.
        this.ll.setTag(null);
        this.tvKey.setTag(null);
        this.tvCount.setTag(null);
        this.tvFaultCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit alone, which is enough
                // for the next pass to write every text.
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
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.MechanicalEquipment) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than item, so the caller knows this layout has no
            // such variable.
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.MechanicalEquipment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to its fields show only after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means that bits set while this pass writes the
            // views survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemNumber = null;
        java.lang.String itemFault = null;
        com.allarix.lib_network.net.response_entity.MechanicalEquipment item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, which blanks the texts. The adapter
                // also leaves a view alone when its current text already matches the new value.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.fault
                    itemFault = item.getFault();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaultCount, itemFault);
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
