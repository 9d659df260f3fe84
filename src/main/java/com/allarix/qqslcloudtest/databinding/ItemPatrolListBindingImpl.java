/*
 * Fills one patrol-list row from a PatrolListModel. The setter stores the model, raises a dirty
 * bit and requests a rebind; executeBindings later copies title, project name, assigned member,
 * distance, begin time and records total into six text views. Two bits share mDirtyFlags under
 * this object's lock: 0x1 for a new model and 0x2 for a full invalidation, and either one
 * refreshes all six views. Model fields are not observed, so the row changes only when the setter
 * or invalidateAll runs again.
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

public class ItemPatrolListBindingImpl extends ItemPatrolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here get slots 7 to 13 in the bindings array so their handles are filled
        // in, but executeBindings never writes to them. For example, tv_status lands in slot 8 and
        // keeps its layout text unless other code sets it.
        sViewsWithIds.put(R.id.cons_entire, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.textView5, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPatrolListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots. Indices 0 to 6 are the bound root card and the six model-driven text
        // views; 7 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPatrolListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Slot 0 is the root CardView and slot 1
        // is tvTitle, then 2 tvProjectName, 3 tvAssignMember, 4 tvDistance, 5 tvBeginTime and 6
        // tvRecordsTotal.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these bound views while mapBindings located them, leaving
        // each tag free for other use.
        this.cvItem.setTag(null);
        this.tvTitle.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvAssignMember.setTag(null);
        this.tvDistance.setTag(null);
        this.tvBeginTime.setTag(null);
        this.tvRecordsTotal.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can retrieve it from
        // that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. Because executeBindings tests the
                // 0x3 mask, this still refreshes every text.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in one frame
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so generic callers can tell the layout has no such
        // variable. A matching id paired with an object of another type fails the cast with
        // ClassCastException.
        if (BR.patroListModel == variableId) {
            setPatroListModel((com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatroListModel(@Nullable com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel PatroListModel) {
        this.mPatroListModel = PatroListModel;
        synchronized(this) {
            // Uses OR so a pending 0x2 invalidation is kept. The lock pairs with the
            // read-and-clear in executeBindings, so a bit set during a pass survives for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding see the patroListModel property change before the
        // views update, since the rebind only runs later.
        notifyPropertyChanged(BR.patroListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no model fields are registered for observation and so
        // nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears the flags; the work below uses only the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patroListModelTitle = null;
        java.lang.String patroListModelProjectName = null;
        java.lang.String patroListModelAssignMember = null;
        java.lang.String patroListModelDistance = null;
        java.lang.String patroListModelBeginTime = null;
        int patroListModelCruiseRecordsTotal = 0;
        java.lang.String patroListModelCruiseRecordsTotalString = null;
        // Reads the field once so the whole pass uses one model even if the setter replaces it
        // mid-pass.
        com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel patroListModel = mPatroListModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the count stays 0. The text views
                // are then blanked, except tvRecordsTotal, which shows "0".
                if (patroListModel != null) {
                    // read patroListModel.title
                    patroListModelTitle = patroListModel.getTitle();
                    // read patroListModel.projectName
                    patroListModelProjectName = patroListModel.getProjectName();
                    // read patroListModel.assignMember
                    patroListModelAssignMember = patroListModel.getAssignMember();
                    // read patroListModel.distance
                    patroListModelDistance = patroListModel.getDistance();
                    // read patroListModel.beginTime
                    patroListModelBeginTime = patroListModel.getBeginTime();
                    // read patroListModel.cruiseRecordsTotal
                    patroListModelCruiseRecordsTotal = patroListModel.getCruiseRecordsTotal();
                }
                // Converts the int count to text outside the null check; for example, a model
                // reporting 12 records shows "12".
                patroListModelCruiseRecordsTotalString = java.lang.String.valueOf(patroListModelCruiseRecordsTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, patroListModelTitle);
            // TextViewBindingAdapter.setText compares with the current text and skips unchanged
            // values, so repeated passes do not re-set identical strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, patroListModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignMember, patroListModelAssignMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, patroListModelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginTime, patroListModelBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordsTotal, patroListModelCruiseRecordsTotalString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patroListModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
