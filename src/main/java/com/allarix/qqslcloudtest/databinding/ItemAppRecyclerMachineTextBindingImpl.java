/*
 * Implements the machine-text item binding in two directions. It pushes the current MachineItem's
 * number, fault and name into the views, and it pushes user edits of the two count fields back
 * into the item. Setting the item or invalidating sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * each bit covers. The two InverseBindingListener fields are attached as text watchers on a full
 * bind, so typing in edCount or edFaultCount calls setNumber or setFault on whichever item is
 * current at that moment.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemAppRecyclerMachineTextBindingImpl extends ItemAppRecyclerMachineTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 13 are found by id, while slots
        // 0 to 3 are views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectPhase, 4);
        sViewsWithIds.put(R.id.qqsl_linearlayout11, 5);
        sViewsWithIds.put(R.id.tvQuality, 6);
        sViewsWithIds.put(R.id.etValue, 7);
        sViewsWithIds.put(R.id.ff_delete, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.consCount, 10);
        sViewsWithIds.put(R.id.llCount, 11);
        sViewsWithIds.put(R.id.ConsfaultCount, 12);
        sViewsWithIds.put(R.id.llFaultCount, 13);
    }

    public ItemAppRecyclerMachineTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one per view field, then hands the array to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAppRecyclerMachineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. Each cast must match
        // the slot given in sViewsWithIds; for example, slot 12 is cast to the ConstraintLayout
        // stored as ConsfaultCount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the four tagged views once they have
        // been mapped.
        this.edCount.setTag(null);
        this.edFaultCount.setTag(null);
        this.ll.setTag(null);
        this.tvKey.setTag(null);
        // Tags the root with this binding so bind on the same view can find it, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a full refresh: it passes every 0x3 check in
                // executeBindings and is the only bit that triggers the watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, reading the flags under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.item, so the caller learns this layout
        // does not declare it. A non-null value that is not a MachineItem throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.allarix.lib_common_ui.entity.MachineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_common_ui.entity.MachineItem Item) {
        // The field is written before bit 0x1 is set under the lock, so a rebind that sees the bit
        // also reads the new item. notifyPropertyChanged tells listeners on the item property
        // before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is registered, so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        com.allarix.lib_common_ui.entity.MachineItem item = mItem;
        java.lang.String itemGetNumber = null;
        java.lang.String itemGetFault = null;
        java.lang.String itemGetNameItemGetPlusStringColon = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2); with a null item,
        // all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and the string concatenation below then gives
                // tvKey the text null followed by a colon.
                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.number
                    itemGetNumber = item.getNumber();
                    // read item.fault
                    itemGetFault = item.getFault();
                }


                // read item.name + ":"
                itemGetNameItemGetPlusStringColon = (itemGetName) + (":");
        }
        // The binding adapter's setText skips text equal to what the view already shows, so a
        // refresh does not replace identical text in the edit fields.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCount, itemGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edFaultCount, itemGetFault);
            this.tvKey.setText(itemGetNameItemGetPlusStringColon);
        }
        // Watchers are attached only on a full invalidate. A later setItem (bit 0x1) refreshes the
        // text but keeps the same listeners, which read mItem at the time of each edit.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFaultCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFaultCountandroidTextAttrChanged);
        }
    }
    /**
     * Reads the edited text and writes it to the item's number. When no item is set, the edit
     * stays only in the view.
     */
    private InverseBindingListener edCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.number
            //         is item.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCount);
            // localize variables for thread safety
            // item
            com.allarix.lib_common_ui.entity.MachineItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // mItem is copied into a local first, so the null check and the setter call use the
            // same object even if setItem runs in between.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Works like the number listener but sends edFaultCount's text to setFault, again skipping the
     * write when no item is set.
     */
    private InverseBindingListener edFaultCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.fault
            //         is item.setFault((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edFaultCount);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.allarix.lib_common_ui.entity.MachineItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setFault(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
