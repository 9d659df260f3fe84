/*
 * Connects the bid fragment's layout, a linear-layout root with a text view and a save button, to
 * a ProprietorAddressList variable. The two child views are found by id through sViewsWithIds.
 * Setting the variable sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty flags under the instance lock.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class BidFragmentBindingImpl extends BidFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_proprietor and bt_save have ids but no expressions, so this table places them in
        // slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_proprietor, 1);
        sViewsWithIds.put(R.id.bt_save, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order puts the button (slot 2) before the text view (slot 1). No
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable and only marks the binding as pending until the first
                // pass.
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
        // Only the proprietorAddressList id is accepted; other ids return false.
        if (BR.proprietorAddressList == variableId) {
            setProprietorAddressList((com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model.ProprietorAddressList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProprietorAddressList(@Nullable com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model.ProprietorAddressList ProprietorAddressList) {
        // Null is allowed. The field is stored before the flag is set, so a pass triggered by
        // requestRebind reads the new value.
        this.mProprietorAddressList = ProprietorAddressList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proprietorAddressList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed as one step under the lock, so bits set concurrently wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model.ProprietorAddressList proprietorAddressList = mProprietorAddressList;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proprietorAddressList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
