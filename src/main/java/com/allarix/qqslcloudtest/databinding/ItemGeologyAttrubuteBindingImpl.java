/*
 * Binds a GeologyAttributesBean to an editable row in both directions: the bean's name goes into
 * tvPrompt and its value into etContent, and text typed into etContent is written back through
 * setValue. setAttribute stores the bean and sets dirty bit 0x1, invalidateAll resets the flags to
 * 0x2, and executeBindings swaps the flags out under the instance lock before pushing values to
 * the views. The write-back listener is attached only on a full refresh (bit 0x2). ivArrow is only
 * looked up by id and never given a value.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemGeologyAttrubuteBindingImpl extends ItemGeologyAttrubuteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow has no bound expression, so it is located by its id and placed in slot 3 of the
        // bindings array, after the root, prompt and edit text in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_arrow, 3);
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
            // Inverse of attribute.value
            //         is attribute.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean attribute = mAttribute;
            boolean attributeJavaLangObjectNull = (attribute) != (null);
            if (attributeJavaLangObjectNull) {
                // When no bean is set, the typed text is discarded rather than stored.
                attribute.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemGeologyAttrubuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the three tagged views plus ivArrow from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeologyAttrubuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrompt.setTag(null);
        this.etContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits. 0x2 both passes the 0x3 tests for name and value
                // and selects the watcher step.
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
        if (BR.attribute == variableId) {
            setAttribute((com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttribute(@Nullable com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean Attribute) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setAttribute during binding raise a new bit and its
            // own rebind.
            mDirtyFlags = 0;
        }
        com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean attribute = mAttribute;
        java.lang.String attributeName = null;
        java.lang.String attributeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both name and value null, so both views are cleared.
                if (attribute != null) {
                    // read attributeName
                    attributeName = attribute.getName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (attribute != null) {
                    // read attributeValue
                    attributeValue = attribute.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, attributeName);
        }
        // setText skips the write when the EditText already holds the same content, so a value
        // that came from the user's own typing is not written back over itself.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, attributeValue);
        }
        // Only bit 0x2 installs the watcher. Construction sets it, so the listener is attached
        // then; a later setAttribute sets only 0x1 (0x1 & 0x2 = 0) and leaves the existing watcher
        // in place.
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
        flag 0 (0x1L): attribute
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
