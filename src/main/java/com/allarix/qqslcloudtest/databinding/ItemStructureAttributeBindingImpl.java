/*
 * Two-way binds an AttributesBeanXXX to a row: the name goes into tvPrompt, the value into
 * etContent, and typed text is written back into the attribute's value. setAttribute marks bit 0
 * and invalidateAll marks bit 1; both request a rebind. executeBindings writes the texts on either
 * bit but installs the text watcher only on bit 1.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemStructureAttributeBindingImpl extends ItemStructureAttributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is found by id (slot 3), because no expression drives it.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited text back into attribute.value
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // attribute != null
            boolean attributeJavaLangObjectNull = false;
            // attribute
            com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX attribute = mAttribute;

            attributeJavaLangObjectNull = (attribute) != (null);
            if (attributeJavaLangObjectNull) {
                attribute.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemStructureAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout 0, tvPrompt 1, etContent 2, ivArrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStructureAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, since it triggers both the text writes and the watcher
                // setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attribute variable is accepted; any other id returns false.
        if (BR.attribute == variableId) {
            setAttribute((com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX Attribute) {
        // Keeps only the last attribute set before the next pass.
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attribute);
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
            // Taking and clearing the bits under the lock lets a concurrent setAttribute schedule
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeGetValue = null;
        com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX attribute = mAttribute;
        java.lang.String attributeGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null attribute both strings stay null, which clears the prompt and the
                // edit field.
                if (attribute != null) {
                    // read attribute.getValue()
                    attributeGetValue = attribute.getValue();
                    // read attribute.getName()
                    attributeGetName = attribute.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs before the watcher below exists, so the initial value is
            // not written back. On later passes the watcher is already installed, so setting the
            // value can write the same string back into the attribute.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, attributeGetValue);
            this.tvPrompt.setText(attributeGetName);
        }
        // The watcher is attached only on a full rebind; later attribute changes (bit 0) reuse the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // bit 0: attribute changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
