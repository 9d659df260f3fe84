/*
 * Binds an Item to a row made of a title TextView and an EditText under a LinearLayout root, in
 * both directions. setItem registers the item in observer slot 0 and marks it dirty, item
 * callbacks arrive through onFieldChange as further dirty bits, and executeBindings turns those
 * bits into writes of title, hint and content to the views. Text typed into the EditText is
 * written back to the item's content by the inverse listener. The dirty bits are shared through
 * synchronizing on this: 0x1 means a new item, 0x2 means a content change and 0x4 means a full
 * refresh.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemOfflineServeOrderReadOnlyBindingImpl extends ItemOfflineServeOrderReadOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, every view is taken from the tag-based mapping
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher whenever the EditText's text changes. It copies the
        // current text into the item as its content, or skips the write when no item is set. For
        // example, if the field holds "12", the item receives setContent("12").
        @Override
        public void onChange() {
            // Inverse of item.content
            //         is item.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item item = mItem;
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemOfflineServeOrderReadOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 is tvTitleName and 2 is
        // etContent, in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOfflineServeOrderReadOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives exactly one observer slot, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleName.setTag(null);
        // The mapping tags on the bound views are cleared once the views have been captured.
        this.etContent.setTag(null);
        // Associates the root with this binding so that a later bind or lookup on the root finds
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones starting value collapses to
                // 0x4. Since 0x4 is inside every mask in executeBindings, one pass reads title,
                // hint and content and attaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; for any other id the method returns false without changing
        // anything.
        if (BR.item == variableId) {
            setItem((com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item Item) {
        // Moves observer slot 0 to the new item, so its property callbacks now reach onFieldChange
        // in place of the old item's.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 asks for the title, the hint and the content to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item Item, int fieldId) {
        // A whole-object notification counts as a new item (0x1). A content notification sets 0x2,
        // which refreshes only the EditText text. Any other property returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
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
        synchronized(this) {
            // Reading and clearing the flags together under the lock means bits set during this
            // pass trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemHint = null;
        // If the item is null, these stay null and the title, hint and text are all cleared.
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 (new item or full refresh) drives title and hint, while content also reacts
            // to 0x2 through mask 0x7. For example, with flags of 0x2 only the content is reread
            // and written.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read itemTitle
                    itemTitle = item.getTitle();
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read itemHint
                    itemHint = item.getHint();
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read itemContent
                    itemContent = item.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.etContent.setHint(itemHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, itemContent);
        }
        // The watcher is attached only when 0x4 is set, which happens on the constructor's first
        // pass and after each invalidateAll, not on ordinary item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.content
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
