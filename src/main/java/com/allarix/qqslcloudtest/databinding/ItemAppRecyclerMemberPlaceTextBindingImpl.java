/*
 * Binds a MemberPlaceItem to a row whose tvKey shows the name followed by a colon, and whose
 * edCount shows and writes back the number. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings copies the texts when either bit is set, but installs the
 * edCount text watcher only on an invalidate pass. The watcher's listener reads mItem at each
 * edit, so typing updates whichever item is bound at that moment.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

/**
 * Binds a MemberPlaceItem to one list row. tvKey shows the name one way, and edCount edits the
 * number two ways.
 */
public class ItemAppRecyclerMemberPlaceTextBindingImpl extends ItemAppRecyclerMemberPlaceTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are the id-only views. Slot 0 is the root ll, 1 is tvKey and 2 is edCount,
        // which gives the array size of 11.
        sViewsWithIds.put(R.id.projectPhase, 3);
        sViewsWithIds.put(R.id.qqsl_linearlayout11, 4);
        sViewsWithIds.put(R.id.tvQuality, 5);
        sViewsWithIds.put(R.id.etValue, 6);
        sViewsWithIds.put(R.id.ff_delete, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.consCount, 9);
        sViewsWithIds.put(R.id.llCount, 10);
    }

    public ItemAppRecyclerMemberPlaceTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAppRecyclerMemberPlaceTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the three bound views and tags the root with this binding.
        this.edCount.setTag(null);
        this.ll.setTag(null);
        this.tvKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings install the watcher, so the constructor's
                // invalidateAll is what connects edCount. setItem sets only 0x1 and never
                // reinstalls the watcher.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.allarix.lib_common_ui.entity.MemberPlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_common_ui.entity.MemberPlaceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The watcher is not replaced here. The existing listener picks up the new item
            // because it reads mItem on every edit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is registered on the item. A setNumber made elsewhere does not reach edCount
        // until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        com.allarix.lib_common_ui.entity.MemberPlaceItem item = mItem;
        java.lang.String itemGetNumber = null;
        java.lang.String itemGetNameItemGetPlusStringColon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getNumber()
                    itemGetNumber = item.getNumber();
                }


                // read (item.getName()) + (":")
                itemGetNameItemGetPlusStringColon = (itemGetName) + (":");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCount, itemGetNumber);
            // tvKey is set directly, not through the adapter, so its text is replaced on every
            // pass even when it is unchanged.
            this.tvKey.setText(itemGetNameItemGetPlusStringColon);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCountandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // Inverse Binding Event Handlers
    /**
     * Copies edCount's text into item.number on every edit. Edits made while no item is set are
     * dropped.
     */
    private InverseBindingListener edCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getNumber()
            //         is item.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCount);
            // localize variables for thread safety
            // item
            com.allarix.lib_common_ui.entity.MemberPlaceItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
