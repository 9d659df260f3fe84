/*
 * Fills the title, status, project name, user and content views of a ticket card from one of two
 * sources. Each setter stores its object, ORs its own dirty bit (0x1 for item, 0x2 for
 * ticketListModel) and schedules a rebind, and invalidateAll sets 0x4. executeBindings clears the
 * bits under the lock and reads both sources whenever any bit is set. For every text, it picks the
 * item's value when item is non-null and otherwise the ticketListModel's. The eight views found
 * only by id never receive data here.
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

public class ItemWorkOrderListBindingImpl extends ItemWorkOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 hold views located by id alone. Slots 1 to 5 hold the five bound text
        // views, and slot 0 holds the root card.
        sViewsWithIds.put(R.id.cons_entire, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.textView5, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWorkOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fourteen slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the base constructor's order: for example, tvContent comes from slot 5,
        // tvEndTime from slot 12 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the root card and the five bound text views.
        this.cardItem.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvUser.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. It lies inside the 0x7 mask that executeBindings tests,
                // so all five views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Two ids are recognised, and any other id returns false. A value of the wrong type for
        // the matched id fails at its cast.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.DailyOrderResponseItem) variable);
        }
        else if (BR.ticketListModel == variableId) {
            setTicketListModel((com.allarix.lib_common_entity.TicketListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.DailyOrderResponseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. Since this is an OR, bits already pending from the other
            // setter or from invalidateAll are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setTicketListModel(@Nullable com.allarix.lib_common_entity.TicketListModel TicketListModel) {
        this.mTicketListModel = TicketListModel;
        synchronized(this) {
            // Bit 0x2 marks a new ticketListModel, and it joins any other pending bits rather than
            // replacing them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticketListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String ticketListModelOrderTitle = null;
        java.lang.String itemJavaLangObjectNullTitleTicketListModelOrderTitle = null;
        java.lang.String itemStatusC = null;
        java.lang.String ticketListModelOrderStatus = null;
        java.lang.String itemJavaLangObjectNullStatusCTicketListModelOrderStatus = null;
        java.lang.String itemProjectName = null;
        java.lang.String ticketListModelProjectName = null;
        java.lang.String itemJavaLangObjectNullProjectNameTicketListModelProjectName = null;
        java.lang.String itemUserName = null;
        java.lang.String ticketListModelAssignMember = null;
        java.lang.String itemJavaLangObjectNullUserNameTicketListModelAssignMember = null;
        java.lang.String itemContent = null;
        java.lang.String ticketListModelContent = null;
        java.lang.String itemJavaLangObjectNullContentTicketListModelContent = null;
        boolean itemJavaLangObjectNull = false;
        com.allarix.lib_network.net.response_entity.DailyOrderResponseItem item = mItem;
        // Both fields are copied once so each pass works on a consistent pair.
        com.allarix.lib_common_entity.TicketListModel ticketListModel = mTicketListModel;

        // Any of the three bits triggers a full pass. Whichever bit is set, both sources are read
        // and all five texts are chosen again.
        if ((dirtyFlags & 0x7L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
                // A non-null item alone decides the source of every text. Its getters run only
                // when it is present.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.statusC
                    itemStatusC = item.getStatusC();
                    // read item.projectName
                    itemProjectName = item.getProjectName();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.content
                    itemContent = item.getContent();
                }
                // The ticketListModel is read even when item is set, but its values are then
                // discarded by the choices below.
                if (ticketListModel != null) {
                    // read ticketListModel.orderTitle
                    ticketListModelOrderTitle = ticketListModel.getOrderTitle();
                    // read ticketListModel.orderStatus
                    ticketListModelOrderStatus = ticketListModel.getOrderStatus();
                    // read ticketListModel.projectName
                    ticketListModelProjectName = ticketListModel.getProjectName();
                    // read ticketListModel.assignMember
                    ticketListModelAssignMember = ticketListModel.getAssignMember();
                    // read ticketListModel.content
                    ticketListModelContent = ticketListModel.getContent();
                }
                // read (item != null) ? item.title : ticketListModel.orderTitle
                itemJavaLangObjectNullTitleTicketListModelOrderTitle = ((itemJavaLangObjectNull) ? (itemTitle) : (ticketListModelOrderTitle));
                // read (item != null) ? item.statusC : ticketListModel.orderStatus
                itemJavaLangObjectNullStatusCTicketListModelOrderStatus = ((itemJavaLangObjectNull) ? (itemStatusC) : (ticketListModelOrderStatus));
                // read (item != null) ? item.projectName : ticketListModel.projectName
                itemJavaLangObjectNullProjectNameTicketListModelProjectName = ((itemJavaLangObjectNull) ? (itemProjectName) : (ticketListModelProjectName));
                // read (item != null) ? item.userName : ticketListModel.assignMember
                itemJavaLangObjectNullUserNameTicketListModelAssignMember = ((itemJavaLangObjectNull) ? (itemUserName) : (ticketListModelAssignMember));
                // read (item != null) ? item.content : ticketListModel.content
                itemJavaLangObjectNullContentTicketListModelContent = ((itemJavaLangObjectNull) ? (itemContent) : (ticketListModelContent));
        }
        // Example: with item null and a ticketListModel whose orderTitle is "A", tvTitle shows
        // "A". If an item with a null title is set, tvTitle gets null despite that "A". With both
        // sources null, all five views get null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemJavaLangObjectNullTitleTicketListModelOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemJavaLangObjectNullStatusCTicketListModelOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, itemJavaLangObjectNullProjectNameTicketListModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, itemJavaLangObjectNullUserNameTicketListModelAssignMember);
            // Only these five views are written. setText leaves a view untouched when its text is
            // already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemJavaLangObjectNullContentTicketListModelContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ticketListModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
