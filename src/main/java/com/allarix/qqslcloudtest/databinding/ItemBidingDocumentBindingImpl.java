/*
 * Binds one editable form row two ways to a ProjectQqslUnitResponse.ElementsBean. In the forward
 * direction, executeBindings copies the bean's value into etContent whenever the bean is set or
 * everything is invalidated. In the reverse direction, a text-change listener writes each edit
 * back through setValue on whichever bean mElementsBean holds at that moment. The listener is
 * attached only on a full invalidation, which the constructor performs. mDirtyFlags is shared by
 * the setter, invalidateAll and executeBindings, and every access to it is guarded by
 * synchronized(this).
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemBidingDocumentBindingImpl extends ItemBidingDocumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression, so they are found by id and given fixed slots 2
        // to 4. etContent and the root are tagged and take slots 1 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_prompt, 2);
        sViewsWithIds.put(R.id.iv_calendar, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of elementsBean.value
            //         is elementsBean.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse.ElementsBean elementsBean = mElementsBean;
            // While no bean is set, edits go nowhere. The bean is read into a local so one
            // callback uses a single reference throughout.
            boolean elementsBeanJavaLangObjectNull = (elementsBean) != (null);
            if (elementsBeanJavaLangObjectNull) {
                elementsBean.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemBidingDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root LinearLayout plus the four views; the base constructor receives
        // them in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBidingDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and etContent carry mapping tags, so only their tags are cleared.
        this.etContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only path to the setTextWatcher step. Without this initial call
                // the reverse binding would never be installed.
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
        if (BR.elementsBean == variableId) {
            setElementsBean((com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setElementsBean(@Nullable com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse.ElementsBean ElementsBean) {
        this.mElementsBean = ElementsBean;
        synchronized(this) {
            // The value written back from etContent does not set this bit, because the bean is not
            // observed and onFieldChange always returns false; typing therefore does not itself
            // start a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.elementsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a bean set during binding
            // marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse.ElementsBean elementsBean = mElementsBean;
        java.lang.String elementsBeanValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (elementsBean != null) {
                    // read elementsBeanValue
                    elementsBeanValue = elementsBean.getValue();
                }
            }
        }
        // A new bean or a full invalidation copies its value into the field. A null bean passes
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, elementsBeanValue);
        }
        // This step is gated on 0x2 alone, so replacing the bean does not add the watcher again.
        // The one listener keeps writing to whatever mElementsBean holds.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elementsBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
