/*
 * Binds one phone-number row. setItem stores a PhoneNumberItemResponse and flags it dirty, and the
 * deferred executeBindings copies its name, job, company and phone strings into four text views.
 * mDirtyFlags, guarded by this object's lock, uses 0x1 for a new item and 0x2 for a full
 * invalidation; either bit refreshes all four texts. The item's fields are not observed, so later
 * edits to the same item object show only after setItem or invalidateAll is called again.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemPhoneNumberListBindingImpl extends ItemPhoneNumberListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cons_entire gets slot 5 so consEntire is filled in; no model value is written to it.
        sViewsWithIds.put(R.id.cons_entire, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPhoneNumberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots. Slot 0 is the root card, 1 to 4 are the name, job, company and phone
        // texts, and 5 is the LinearLayout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPhoneNumberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: consEntire from slot 5, then tvCompany from 3, tvJob
        // from 2, tvName from 1 and tvPhone from 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root card is bound but has no public field, so it is held privately so that its tag
        // can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvJob.setTag(null);
        this.tvCompany.setTag(null);
        this.tvPhone.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still
                // treats as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, since invalidateAll in the
            // constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the item unchanged and reports false to the caller.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses OR so a pending 0x2 is preserved; executeBindings reads and clears these bits
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners now; the view texts change only when the scheduled pass
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only setItem or
        // invalidateAll trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a setter on another thread that adds a bit
        // after this point is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so all four reads in this pass come from the same item.
        com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemJob = null;
        java.lang.String itemCompany = null;
        java.lang.String itemPhone = null;

        // Either the new-item bit or the invalidation bit enters this block. For example, after
        // setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null and the four text views are cleared.
                if (item != null) {
                    // read itemName
                    itemName = item.getName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read itemJob
                    itemJob = item.getJob();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read itemCompany
                    itemCompany = item.getCompany();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read itemPhone
                    itemPhone = item.getPhone();
                }
            }
        }
        // Each view is written under the same 0x3 test, so all four update together on every pass
        // that has any bit set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, itemJob);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, itemCompany);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemPhone);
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
