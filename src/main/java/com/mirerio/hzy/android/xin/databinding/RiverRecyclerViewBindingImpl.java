/*
 * Fills the eight view fields of RiverRecyclerViewBinding from one tree with a LinearLayout root.
 * mapBindings places each id from sViewsWithIds in its slot of a nine-entry array, and the private
 * constructor casts each slot to its widget type on the way into the parent constructor.
 * Dirty-flag handling has nothing to compute: the flag is set on construction and by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings, always under the
 * instance lock.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Concrete binding that only locates views. The layout has no variables or expressions.
 */
public class RiverRecyclerViewBindingImpl extends RiverRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below take slots 1 to 8, so mapBindings is given 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.view4, 2);
        // cons_search in slot 3 is the first view the parent receives, because arguments follow
        // the parent's parameter order rather than slot order.
        sViewsWithIds.put(R.id.cons_search, 3);
        sViewsWithIds.put(R.id.sv_search, 4);
        sViewsWithIds.put(R.id.scroll_river_name_list_listview, 5);
        sViewsWithIds.put(R.id.river_name_list_listview, 6);
        sViewsWithIds.put(R.id.scroll_river_second_name_list_listview, 7);
        sViewsWithIds.put(R.id.river_second_name_list_listview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RiverRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root at slot 0 plus the eight ids; any id missing from the layout
        // leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RiverRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must use these exact androidx classes or subclasses of them, or construction
        // throws ClassCastException. Slot 2 (view4) is cast only to View, so any view type fits
        // there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is always the root; here it must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so assigning it replaces nothing meaningful.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted as set; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change; none of the eight views is touched.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
