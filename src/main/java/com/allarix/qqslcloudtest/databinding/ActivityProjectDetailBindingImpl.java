/*
 * Maps the activity_project_detail view tree into the fields of ActivityProjectDetailBinding and
 * keeps its two included bindings, include and includeSlide, in step with it. The public
 * constructor has mapBindings fill an eight-slot array, which the private constructor casts into
 * the base fields before marking everything dirty. Dirty state lives in one long of bit flags
 * guarded by synchronized(this): onFieldChange sets bits when an included binding reports a full
 * change, invalidateAll resets them, and executeBindings takes and clears them before rebinding
 * both includes. The layout declares no variables, so a pass only forwards work to the includes.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root DrawerLayout, holds the drawer_layout_cascade include at slot 3, and
        // slot 1, llContent, holds toolbar_origin_filter at slot 2; these slots fit the size 8
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"drawer_layout_cascade"},
            new int[] {3},
            new int[] {com.allarix.qqslcloudtest.R.layout.drawer_layout_cascade});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin_filter"},
            new int[] {2},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_filter});
        // Views found by id fill slots 4 to 7, the slots the private constructor reads back for
        // flTreeDetailPage, llMainInfo, tab and viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tree_detail_page, 4);
        sViewsWithIds.put(R.id.ll_main_info, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: include as id 0 and includeSlide as id 1,
        // the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) bindings[2]
            , (com.allarix.qqslcloudtest.databinding.DrawerLayoutCascadeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the mapping tags left on drawer and llContent; setRootTag then ties root to this
        // binding so a later bind on the same view finds it.
        this.drawer.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field of its own and stands for a full rebind; it
                // replaces any pending bits rather than adding to them. The rebind is requested
                // only after both includes are invalidated, so one pass covers all three.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeSlide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include still has work,
        // so callers see nested changes too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeSlide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the includes' observers follow this activity's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeSlide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, and no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSlide((com.allarix.qqslcloudtest.databinding.DrawerLayoutCascadeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding Include, int fieldId) {
        // Only BR._all, a change of the whole include, sets bit 0x1; any narrower property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSlide(com.allarix.qqslcloudtest.databinding.DrawerLayoutCascadeBinding IncludeSlide, int fieldId) {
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
        // Copying and zeroing under the lock means a change that lands during the pass sets fresh
        // bits for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeSlide);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeSlide
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
