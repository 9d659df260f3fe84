/*
 * Links item.description and the etRemark EditText in both directions. setItem stores the item,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then writes the description into
 * etRemark. On a full invalidate (bit 0x2) it also installs etRemarkTextChangedListener, which
 * writes edited text back through item.setDescription. mapBindings fills a 6-slot array: slot 0 is
 * the NestedScrollView root, slot 1 the EditText, and slots 2 to 5 the ids below.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class FragmentBuildingInfoBindingImpl extends FragmentBuildingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 (etRemark) is not listed because it carries a binding expression, so mapBindings
        // finds it by its binding tag rather than its id.
        sViewsWithIds.put(R.id.textView7, 2);
        sViewsWithIds.put(R.id.re_multimedia, 3);
        sViewsWithIds.put(R.id.re_multimedia_video, 4);
        sViewsWithIds.put(R.id.re_multimedia_audio, 5);
    }
    /**
     * Runs after etRemark's text changes and copies that text into the current item. If no item
     * has been set, the edit is not stored anywhere. It requests no rebind of its own.
     */
    private InverseBindingListener etRemarkTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.description
            //         is item.setDescription((java.lang.String) callbackArg_0)
            String itemDescription = TextViewBindingAdapter.getTextString(etRemark);
            // item java.lang.Object null checks
            QqslBuildResponse item = mItem;
            boolean itemJavaLangObjectNull = false;
            // True when an item is present; only then is the description written back.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setDescription(((java.lang.String) itemDescription));
            }
        }
    };

    public FragmentBuildingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the binding tags on the root and the EditText once mapBindings has read them.
        this.consEntire.setTag(null);
        this.etRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It makes the next executeBindings both set the
                // text and install the text watcher.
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
            setItem((QqslBuildResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QqslBuildResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so calling setItem right after construction still
            // leads to the watcher being installed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for BR.item on this binding see the new value before the
        // rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that arrives during this
            // pass therefore sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QqslBuildResponse item = mItem;
        java.lang.String itemDescription = null;
        // Mask 0x3 matches either a new item or a full invalidate. After setItem alone, dirtyFlags
        // is 0x1, so the text is written but the watcher is not added again. With a null item,
        // itemDescription stays null and null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etRemark, itemDescription);
        }
        // Only bit 0x2 reinstalls the watcher, so it is set up once per invalidateAll and not on
        // every setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkTextChangedListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
