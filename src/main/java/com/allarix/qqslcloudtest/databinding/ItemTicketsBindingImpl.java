/*
 * Fills a ticket list row from a TicketListModel. Its six getters feed six TextViews, and a null
 * model clears all six. setTicketListModel marks bit 0 and invalidateAll marks bit 1, each
 * requesting a rebind. executeBindings takes the bits under the lock and rewrites all six views
 * when either bit is set.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemTicketsBindingImpl extends ItemTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView1 to textView6 carry no expression, so they are found by id into slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView4, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root 0, the six data views 1 to 6, and the six id-mapped views 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the data views: tvOrderTitle 1, projectName 2, orderStatus 3, beginTime
        // 4, assginMember 5, finishTime 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.assginMember.setTag(null);
        this.beginTime.setTag(null);
        this.finishTime.setTag(null);
        // The root is kept privately, because the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatus.setTag(null);
        this.projectName.setTag(null);
        this.tvOrderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, which rewrites every bound view.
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
        // Any variable other than ticketListModel returns false and is not applied.
        if (BR.ticketListModel == variableId) {
            setTicketListModel((com.allarix.lib_common_entity.TicketListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketListModel(@Nullable com.allarix.lib_common_entity.TicketListModel TicketListModel) {
        // Keeps only the latest model; several sets before a pass lead to one write.
        this.mTicketListModel = TicketListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes a set during this pass schedule another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_common_entity.TicketListModel ticketListModel = mTicketListModel;
        java.lang.String ticketListModelFinishTime = null;
        java.lang.String ticketListModelOrderStatus = null;
        java.lang.String ticketListModelBeginTime = null;
        java.lang.String ticketListModelProjectName = null;
        java.lang.String ticketListModelAssignMember = null;
        java.lang.String ticketListModelOrderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all six strings null, so every data view is cleared.
                if (ticketListModel != null) {
                    // read ticketListModel.finishTime
                    ticketListModelFinishTime = ticketListModel.getFinishTime();
                    // read ticketListModel.orderTitle
                    ticketListModelOrderTitle = ticketListModel.getOrderTitle();
                    // read ticketListModel.beginTime
                    ticketListModelBeginTime = ticketListModel.getBeginTime();
                    // read ticketListModel.projectName
                    ticketListModelProjectName = ticketListModel.getProjectName();
                    // read ticketListModel.assignMember
                    ticketListModelAssignMember = ticketListModel.getAssignMember();
                    // read ticketListModel.orderStatus
                    ticketListModelOrderStatus = ticketListModel.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The assignMember value goes into the view field spelled assginMember.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assginMember, ticketListModelAssignMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginTime, ticketListModelBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTime, ticketListModelFinishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, ticketListModelOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, ticketListModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, ticketListModelOrderTitle);
        }
    }
    // bit 0: ticketListModel changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
