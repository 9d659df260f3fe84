/*
 * Supplies the concrete binding for the patrol record layout. mapBindings walks the inflated tree
 * once and fills a 13-slot array using the indices set in the static block, and the private
 * constructor casts each slot into the parent's typed fields. The layout binds no expressions, so
 * executeBindings only clears the dirty flags and forwards to the included toolbar. The dirty bit
 * mask is state guarded by synchronized(this): invalidateAll and onChangeInclude write it, and
 * executeBindings and hasPendingBindings read it.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.lib_map.BR;

public class ActivityPatrolRecordBindingImpl extends ActivityPatrolRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 12
        // are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the element in slot 0 contains one include named toolbar_origin whose
        // binding is stored in slot 1, inflated from the common UI layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Maps each view id to the slot mapBindings stores it in; the constructor reads the same
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.address, 2);
        sViewsWithIds.put(com.allarix.lib_map.R.id.coor, 3);
        sViewsWithIds.put(com.allarix.lib_map.R.id.type, 4);
        sViewsWithIds.put(com.allarix.lib_map.R.id.description, 5);
        sViewsWithIds.put(com.allarix.lib_map.R.id.content, 6);
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoNumber, 7);
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoGridView, 8);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideNumber, 9);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideGridView, 10);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioNumber, 11);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioGridView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatrolRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the super constructor, so it is evaluated inside the
        // delegating call and the filled array is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used by the included toolbar as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[1]
            , (android.widget.GridView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root element during inflation; setRootTag then stores this
        // binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs once before the first frame, the
        // toolbar included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 1 (0x2), the general invalidation bit. The include bit is not
                // needed here because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar tracks its own pending state, so pending work in the toolbar alone still
        // makes this method return true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding, which the super call does not reach.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the toolbar slot reserved in the constructor.
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets the include bit; a single property change
        // returns false and marks nothing here.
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
        synchronized(this) {
            // Clears the mask under the same lock the writers use; nothing reads the old value
            // because this layout binds no expressions.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
