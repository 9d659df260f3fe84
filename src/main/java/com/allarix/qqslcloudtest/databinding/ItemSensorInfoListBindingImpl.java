/*
 * Fills the item_sensor_info_list layout from a SensorResponse: an unnamed text view in slot 1
 * shows the item's name and tvProjectName shows its typeC value. The LinearLayout and textView5
 * are only located by id. Construction maps five view slots, gives three views to the abstract
 * parent, keeps the CardView root and the name text view privately, and marks everything dirty.
 * setItem stores the item and sets a dirty bit; executeBindings copies and clears the bits under
 * the object lock and writes both texts. onFieldChange always returns false, so edits inside an
 * item need another setItem or invalidateAll.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemSensorInfoListBindingImpl extends ItemSensorInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 and 4, after the root (0) and the two tagged text views
        // (1 and 2).
        sViewsWithIds.put(R.id.cons_entire, 3);
        sViewsWithIds.put(R.id.textView5, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSensorInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: root, name text, tvProjectName, consEntire and textView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSensorInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings  ) {
        // Arguments follow the parent's parameter order: consEntire from slot 3, textView5 from 4,
        // tvProjectName from 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // The root is a CardView here and has no parent field, so it is held locally.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no id-based field in the parent but still receives the item's name.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Sets up the first pass so both text views are written even if no item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full refresh and is included in the 0x3 mask.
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
        // Returns false for any id other than BR.item.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.SensorResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.SensorResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 (0x1) marks the item as changed; OR keeps a pending full refresh.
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
            // Taking and zeroing under the lock makes a setItem during this pass leave a new bit
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemTypeC = null;
        com.allarix.lib_network.net.response_entity.SensorResponse item = mItem;

        // Example: setItem gives 0x1, and 0x1 & 0x3 = 1, so name and typeC are both read from the
        // same item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.typeC
                    itemTypeC = item.getTypeC();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both texts are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // tvProjectName shows typeC, not a project name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, itemTypeC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
