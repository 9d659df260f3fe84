/*
 * Concrete binding for fragment_base_info that finds its views once and has no bindable variables.
 * mapBindings walks the root and fills a 7-slot array: slot 0 holds the NestedScrollView root and
 * slots 1 to 6 hold the views registered in sViewsWithIds. The constructor passes those slots to
 * the parent in the parent's parameter order. The dirty flag only records that a rebind was
 * requested, and executeBindings just clears it because no expression reads a variable.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;

public class FragmentBaseInfoBindingImpl extends FragmentBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the array slot mapBindings fills for that id. Values must stay distinct
        // and below the size 7 given in the constructor.
        sViewsWithIds.put(R.id.recy_item, 1);
        sViewsWithIds.put(R.id.textView7, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.re_multimedia, 4);
        sViewsWithIds.put(R.id.re_multimedia_video, 5);
        sViewsWithIds.put(R.id.re_multimedia_audio, 6);
    }
    @NonNull
    private final NestedScrollView rootView;

    public FragmentBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, reMultimedia takes
        // slot 4, reMultimediaAudio slot 6 and reMultimediaVideo slot 5, as registered above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootView = (NestedScrollView) bindings[0];
        // Clears the root's binding tag after mapBindings has read it. setRootTag then attaches
        // this binding to the root view so it can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0. hasPendingBindings then
                // reports true until executeBindings resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
