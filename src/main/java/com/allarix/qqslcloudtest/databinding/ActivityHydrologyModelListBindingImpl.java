/*
 * Binds the activity_hydrology_model_list layout: mapBindings fills a three-slot array with the
 * root LinearLayout, the included toolbar binding and a RecyclerView, and the view fields are set
 * by the parent constructor. With no layout variables, the only binding work is the toolbar's, and
 * every invalidate, pending check and lifecycle-owner call is relayed to it. A long under this
 * object's monitor tracks dirty state: 0x1 when the toolbar signals a full change, 0x2 for this
 * binding. Changes set bits, executeBindings clears them and runs the toolbar.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityHydrologyModelListBindingImpl extends ActivityHydrologyModelListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 the toolbar binding included inside slot 0, 2 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_hydrology_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHydrologyModelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads view tags and ids in one walk, so each slot number here must agree
        // with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHydrologyModelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the toolbar binding, numbered 0.
        super(bindingComponent, root, 1
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to let mapBindings place this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with this binding's own bit; the toolbar's bit comes from
                // its own invalidation.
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
        // Pending work in the toolbar counts as pending for this screen too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar sees the same lifecycle owner as the list screen.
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
        // Other field ids from the toolbar are ignored and return false.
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
        // Copy and clear under the lock; bits set by a change during the toolbar's run survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
