/*
 * Connects the hydraulic main screen layout to its views and keeps its embedded toolbar binding in
 * step with the outer binding. A static table, built once, maps layout ids to slots in a
 * four-entry array that mapBindings fills from the inflated view tree. The private constructor
 * hands those slots to the parent and then marks everything dirty. Dirty state lives in one long
 * guarded by this object's monitor. invalidateAll, onChangeInclude and executeBindings change it,
 * and hasPendingBindings reads it together with the toolbar's own pending state.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_common_ui.R;
import com.allarix.qqslcloudtest.BR;

public class ActivityQqslHydraulicMainBindingImpl extends ActivityQqslHydraulicMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root container, 1 is the frame holding the toolbar
        // include, 2 is the toolbar binding and 3 is the navigation view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin"},
            new int[] {2},
            new int[] {R.layout.toolbar_origin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.nav_view, 3);
    }

    public ActivityQqslHydraulicMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQqslHydraulicMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field with id 0, which is the
        // toolbar binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            );
        // The container and frame carry binding tags that are used only while mapping, so they are
        // reset to null here.
        this.container.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit. It is assigned rather than OR-ed, which drops any
                // earlier pending bits because a full rebind covers them, and the toolbar is
                // invalidated alongside.
                mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar counts too, so anyone waiting on this binding also waits for
        // the include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1L records that the toolbar changed, and returning true tells the base
                    // class the change was handled and a rebind is due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change raised during the toolbar's own
        // bindings sets a fresh bit instead of being lost.
        executeBindingsOn(include);
    }
    /**
     * The long starts with every bit set, so the binding counts as pending until the first
     * executeBindings. The constructor's invalidateAll narrows it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
