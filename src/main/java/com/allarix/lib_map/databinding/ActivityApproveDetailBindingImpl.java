/*
 * Fills the approval detail screen from an Approval item and keeps the included toolbar binding in
 * step. mDirtyFlags uses three bits: 0x1 when the toolbar reports a change, 0x2 when setItem runs
 * and 0x4 when invalidateAll runs. executeBindings takes and clears the flags under the binding's
 * lock, reads the item's fields when 0x2 or 0x4 is set, writes five text views, and then always
 * lets the toolbar run its own pending bindings.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.BR;
import com.allarix.lib_map.R;

public class ActivityApproveDetailBindingImpl extends ActivityApproveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. setIncludes on index 0 declares that the root holds one
        // toolbar_origin include, stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {6},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold views found only by id. Slots 1 to 5 are the text views with
        // expressions, found through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.acceptContent, 7);
        sViewsWithIds.put(R.id.photoNumber, 8);
        sViewsWithIds.put(R.id.photoGridView, 9);
        sViewsWithIds.put(R.id.voideNumber, 10);
        sViewsWithIds.put(R.id.voideGridView, 11);
        sViewsWithIds.put(R.id.audioNumber, 12);
        sViewsWithIds.put(R.id.audioGridView, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityApproveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApproveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used by the toolbar include
        // and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[6]
            , (android.widget.GridView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.GridView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views that mapBindings found by binding tag carry one, so the root and the five
        // expression views are cleared; the id-only views keep theirs.
        this.approveTime.setTag(null);
        this.checkStatus.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApprover.setTag(null);
        this.tvSubmitter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full invalidation
                // rewrites the item texts even if setItem was never called.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts too, so this stays true until the nested binding has
        // also run.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Any other id stores nothing and returns false, and a value that
        // is not an Approval throws ClassCastException at the cast.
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
            // Bit 0x2 marks the item as changed; the later requestRebind lets executeBindings pick
            // it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData expressions inside the toolbar layout follow the same
        // lifecycle as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar is taken. It sets 0x1, which lies
        // outside the 0x6 mask, so the item texts are not rewritten. Returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the field inside one lock means a setItem that arrives
            // while the views are being written sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAcceptorUserName = null;
        com.allarix.lib_network.net.response_entity.Approval item = mItem;
        java.lang.String timestamp2StringTransforAcceptanceTime = null;
        java.lang.String itemTypeC = null;
        java.lang.String itemStatusC = null;
        java.lang.String itemRemark = null;
        long itemAcceptanceTime = 0;

        // Example: after setItem alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the values are
        // recomputed. After only a toolbar change it is 0x1, and 0x1 & 0x6 = 0, so the texts stay
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null and the time stays 0. The four texts
                // are then set from null and the time label is formatted from 0.
                if (item != null) {
                    // read item.acceptorUserName
                    itemAcceptorUserName = item.getAcceptorUserName();
                    // read item.typeC
                    itemTypeC = item.getTypeC();
                    // read item.acceptanceTime
                    itemAcceptanceTime = item.getAcceptanceTime();
                    // read item.statusC
                    itemStatusC = item.getStatusC();
                    // read item.remark
                    itemRemark = item.getRemark();
                }


                // read DateUtils.transforTimestamp2String(item.acceptanceTime, "yyyy-MM-dd HH:mm:ss")
                timestamp2StringTransforAcceptanceTime = com.allarix.lib_water_base.Utils.DateUtils.transforTimestamp2String(itemAcceptanceTime, "yyyy-MM-dd HH:mm:ss");
        }
        // The same mask is tested again so that computing the values stays separate from writing
        // them to the views.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the write
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveTime, timestamp2StringTransforAcceptanceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkStatus, itemStatusC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprover, itemAcceptorUserName);
            // tvSubmitter shows the item's typeC value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitter, itemTypeC);
        }
        // Runs on every pass whatever the flags are; the include checks its own dirty state and
        // returns early if nothing is pending.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
