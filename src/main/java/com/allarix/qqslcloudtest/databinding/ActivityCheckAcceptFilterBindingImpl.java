/*
 * Maps the filter layout's views into 21 slots and feeds them to
 * ActivityCheckAcceptFilterBinding's constructor. This binding sets no view values of its own:
 * each pass only clears its flags, then runs the toolbar, up-panel and send-man bindings in that
 * order. Invalidation, the lifecycle owner and pending-binding checks are passed on to the same
 * three nested bindings. Each nested binding is an observed local field, and a whole-object change
 * in one of them sets its own dirty bit.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allarix.lib_common_ui.R;
import com.allarix.qqslcloudtest.BR;

public class ActivityCheckAcceptFilterBindingImpl extends ActivityCheckAcceptFilterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the sliding panel root; slot 1, a ConstraintLayout, holds the toolbar include
        // in slot 3.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin"},
            new int[] {3},
            new int[] {R.layout.toolbar_origin});
        // Slot 2, a LinearLayout, holds both panel includes in slots 4 and 5; the three arrays
        // line up by index, so names, slots and layouts must stay in step.
        sIncludes.setIncludes(2, 
            new String[] {"activity_work_log_up_panel", "activity_work_log_send_man"},
            new int[] {4, 5},
            new int[] {com.allarix.qqslcloudtest.R.layout.activity_work_log_up_panel, com.allarix.qqslcloudtest.R.layout.activity_work_log_send_man});
        // Views found by id fill slots 6 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.consCheckAcceptResult, 6);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tvCheckAcceptResult, 7);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.line, 8);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.consProjectPhase, 9);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tvProjectPhaseSelect, 10);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.line1, 11);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.consStartTime, 12);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tvStartTimeSelect, 13);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.line2, 14);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.consEndTime, 15);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tvEndTimeSelect, 16);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.line3, 17);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.masking, 18);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.qqsl_linearlayout10, 19);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.bt_submit, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityCheckAcceptFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot used, 20, plus one, and must agree with the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCheckAcceptFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the send-man panel, 1 the toolbar and 2 the up panel, matching
        // onFieldChange's cases rather than the slot order 3, 4, 5.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) bindings[4]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction marks the first binding pass as due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 4 alone, replacing the all-ones starting value, so hasPendingBindings
                // reports true until a pass clears it.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated as well, in the same order the pass later binds them.
        titleBar.invalidateAll();
        upPanel.invalidateAll();
        upPanelSendMan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked before any nested binding, and the first nested
        // binding with pending work returns true at once.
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
        boolean variableSet = true;
        // Only BR.item is taken; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest Item) {
        // Only keeps the reference for getItem; executeBindings reads no item, so nothing is
        // marked dirty and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to all three nested bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        upPanel.setLifecycleOwner(lifecycleOwner);
        upPanelSendMan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; an id outside 0 to 2 is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUpPanelSendMan((com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
            case 2 :
                return onChangeUpPanel((com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpPanelSendMan(com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding UpPanelSendMan, int fieldId) {
        // A whole-object change of the send-man panel sets bit 0; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding TitleBar, int fieldId) {
        // Same rule for the toolbar, using bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpPanel(com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding UpPanel, int fieldId) {
        // Same rule for the up panel, using bit 2.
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
        synchronized(this) {
            // Every bit is cleared without being read, since each bit leads to the same work:
            // running the three nested bindings.
            mDirtyFlags = 0;
        }
        // Nested bindings run in toolbar, up panel, send-man order.
        executeBindingsOn(titleBar);
        executeBindingsOn(upPanel);
        executeBindingsOn(upPanelSendMan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upPanelSendMan
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): upPanel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
