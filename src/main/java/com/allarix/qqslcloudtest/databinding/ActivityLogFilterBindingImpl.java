/*
 * Implements the log filter binding by mapping its view tree into twenty slots and feeding them to
 * the parent constructor. The root is the SlidingUpPanelLayout. A ConstraintLayout at slot 1 holds
 * the toolbar include, and a LinearLayout at slot 2 holds the up-panel and sender-panel includes.
 * Three included bindings are observed as local fields 0, 1 and 2. A dirty long under this
 * object's lock uses bits 0x1, 0x2 and 0x4 for them and 0x8 for this binding. The layout has no
 * variables, so each rebind only runs the three child bindings in order.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ActivityLogFilterBindingImpl extends ActivityLogFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 2 are the root and the two container views, 3 to 5 the include
        // bindings, and 6 to 19 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The toolbar layout sits inside the view in slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin"},
            new int[] {3},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Both panel layouts sit inside the view in slot 2; their bindings go to slots 4 and 5, in
        // the order the two arrays list them.
        sIncludes.setIncludes(2, 
            new String[] {"activity_work_log_up_panel", "activity_work_log_send_man"},
            new int[] {4, 5},
            new int[] {R.layout.activity_work_log_up_panel, R.layout.activity_work_log_send_man});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot; for example, R.id.bt_submit goes to 18, which is the first value
        // cast in the super call.
        sViewsWithIds.put(R.id.rec_send_person, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.consProjectPhase, 8);
        sViewsWithIds.put(R.id.tvProjectPhaseSelect, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.consStartTime, 11);
        sViewsWithIds.put(R.id.tvStartTimeSelect, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.consEndTime, 14);
        sViewsWithIds.put(R.id.tvEndTimeSelect, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.qqsl_linearlayout10, 17);
        sViewsWithIds.put(R.id.bt_submit, 18);
        sViewsWithIds.put(R.id.masking, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 20 must match the IncludedLayouts size, or the slot numbers above fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. The slots are reordered to the parent's
        // field order: bindings[18] becomes btSubmit, and bindings[0] becomes slidingLayout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) bindings[4]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding) bindings[5]
            );
        // The parent already holds the root as slidingLayout, so its marker tag is cleared through
        // that field.
        this.slidingLayout.setTag(null);
        // The two containers get no public field but still need their marker tags cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view for later lookups from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit for this binding is set; each child marks itself in the calls that
                // follow.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        upPanel.invalidateAll();
        upPanelSendMan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in turn; the first with
        // pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (upPanel.hasPendingBindings()) {
            return true;
        }
        if (upPanelSendMan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist in this layout, so every id is rejected with false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three children, so their observers share the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        upPanel.setLifecycleOwner(lifecycleOwner);
        upPanelSendMan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in the flag mapping: 0 titleBar, 1 upPanel, 2
        // upPanelSendMan; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
            case 1 :
                return onChangeUpPanel((com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) object, fieldId);
            case 2 :
                return onChangeUpPanelSendMan((com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding TitleBar, int fieldId) {
        // For example, with flags at 0, a full change from the toolbar leaves them at 0x1, and
        // true tells the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpPanel(com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding UpPanel, int fieldId) {
        // A full change in the up panel adds bit 0x2; flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpPanelSendMan(com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding UpPanelSendMan, int fieldId) {
        // A full change in the sender panel adds bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping to zero under the lock keeps any bit set during the child runs below for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The children run in field order: toolbar, up panel, then sender panel.
        executeBindingsOn(titleBar);
        executeBindingsOn(upPanel);
        executeBindingsOn(upPanelSendMan);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): upPanel
        flag 2 (0x4L): upPanelSendMan
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
