/*
 * Connects an inflated layout to its typed fields and keeps it in step with two included bindings,
 * a filter toolbar and an up-panel. The constructor maps seven views by index, hands them to the
 * base class and calls invalidateAll. From then on, onFieldChange sets a dirty bit when an include
 * reports a change, and executeBindings clears the flags and runs each include's pending bindings.
 * No variables are declared, so setVariable accepts none.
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

public class ActivityCheckAcceptListBindingImpl extends ActivityCheckAcceptListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover indexes 0 to 6: the root, the inner container, the two include
        // bindings and three plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The up-panel layout is included inside the view at index 0, and its binding fills slot
        // 3. The next call does the same for the toolbar inside index 1, filling slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_work_log_up_panel"},
            new int[] {3},
            new int[] {R.layout.activity_work_log_up_panel});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin_filter"},
            new int[] {2},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_filter});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions only need slots, here 4 to 6, so that the
        // base class fields can reach them.
        sViewsWithIds.put(R.id.ll_main_info, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCheckAcceptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckAcceptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which match the include and
        // upPanel cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clearing the tags on the root and on index 1 drops the layout markers that mapBindings
        // used to find those views.
        this.slidingLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the whole-binding flag. The includes track their own dirtiness
                // through the two calls below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        upPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (upPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is refused, so any variableId returns false.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the included bindings observe under the same
        // lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
        upPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) object, fieldId);
            case 1 :
                return onChangeUpPanel((com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change of one specific field
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpPanel(com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding UpPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives while
            // bindings run sets a new bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(include);
        executeBindingsOn(upPanel);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): upPanel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
