/*
 * Builds the scene serve order binding from an inflated tree whose root includes the toolbar
 * filter layout. A static table puts the root in slot 0, the toolbar binding in slot 1, and three
 * views found by id in slots 2 to 4. The constructor passes these slots up and keeps the root
 * privately. Dirty state is one long guarded by this object's monitor: toolbar changes and
 * invalidateAll set bits in it, and executeBindings clears it before running the toolbar's
 * bindings. The lifecycle owner and invalidation are passed down to the toolbar as well.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_common_ui.R;
import com.allarix.qqslcloudtest.BR;

public class ActivitySceneServeOrderBindingImpl extends ActivitySceneServeOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include sits directly under the root, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin_filter"},
            new int[] {1},
            new int[] {R.layout.toolbar_origin_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.ll_main_info, 2);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tab, 3);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.view_pager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySceneServeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, the toolbar binding, ll_main_info, tab and view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySceneServeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field with id 0, which onFieldChange routes to titleBar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x4L is set, replacing any earlier bits, and the toolbar
                // is invalidated alongside.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, so the caller can tell it was not
        // handled.
        if (BR.model == variableId) {
            setModel((com.allarix.lib_network.net.response_entity.OfflineServeOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allarix.lib_network.net.response_entity.OfflineServeOrderModel Model) {
        // Only stores the reference. This call sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any toolbar change sets bit 0x1L, and returning true marks the change as
                    // handled so a rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change raised during its
            // bindings sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
