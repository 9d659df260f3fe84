/*
 * Concrete binding for activity_patrol_list. The constructor walks the inflated tree once and
 * drops the root, the toolbar binding and fourteen id-bearing views into a sixteen-slot array,
 * then passes them to the abstract parent's constructor. No variables are bound, so the ongoing
 * work is keeping the included toolbar binding, held in the include field, in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it. mDirtyFlags,
 * accessed while synchronized on this, records that a rebind is due; executeBindings takes and
 * clears it before running the toolbar's bindings.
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

public class ActivityPatrolListBindingImpl extends ActivityPatrolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, declares the toolbar_origin include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Each view id maps to its slot; for example, R.id.filtrate maps to 11, and bindings[11]
        // becomes the parent's filtrate field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_bar, 2);
        sViewsWithIds.put(R.id.ll_time_selection, 3);
        sViewsWithIds.put(R.id.tv_time_selection, 4);
        sViewsWithIds.put(R.id.ll_project_name_selection, 5);
        sViewsWithIds.put(R.id.tv_project_name_selection, 6);
        sViewsWithIds.put(R.id.ll_patrol_Person_nameList, 7);
        sViewsWithIds.put(R.id.tv_patrol_Person_nameList, 8);
        sViewsWithIds.put(R.id.ll_problem_selection, 9);
        sViewsWithIds.put(R.id.tv_problem_selection, 10);
        sViewsWithIds.put(R.id.filtrate, 11);
        sViewsWithIds.put(R.id.rec_patrol, 12);
        sViewsWithIds.put(R.id.ll_selection, 13);
        sViewsWithIds.put(R.id.view_shadow, 14);
        sViewsWithIds.put(R.id.re_selection, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPatrolListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must match the slot count of sIncludes, one more than the highest slot used, 15,
        // so every index fits the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, handled in onFieldChange as local field 0, the
        // toolbar; the casts follow parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapping has read it; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which the flag map ties to no variable; any nonzero value
                // is enough to count as pending.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // Asks for executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so each id is refused.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its bindings follow the same lifecycle.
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
        // Only a change of all fields sets bit 0x1; any single-field change is ignored and returns
        // false.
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
            // mDirtyFlags starts with every bit set, so this first read always finds work; the
            // snapshot and clear share one lock, so a flag set after this read stays for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
