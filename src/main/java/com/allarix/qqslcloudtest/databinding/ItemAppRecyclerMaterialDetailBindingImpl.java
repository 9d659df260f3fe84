/*
 * Implements the material-detail binding in two directions. It writes the current MaterialUse
 * value's text into etValue, and it writes changes of that view's text back through setValue.
 * setMaterial and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and refreshes the text; only on a full invalidate
 * does it attach the inverse listener as a text watcher. The listener reads mMaterial at the
 * moment of each change, so it follows whichever material was set last.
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

public class ItemAppRecyclerMaterialDetailBindingImpl extends ItemAppRecyclerMaterialDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are located by id, while slots 0 and 1 are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectPhase, 2);
        sViewsWithIds.put(R.id.tvKey, 3);
        sViewsWithIds.put(R.id.tvQuality, 4);
    }

    public ItemAppRecyclerMaterialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the five view fields that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppRecyclerMaterialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the two tagged views once they are mapped. setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full bind.
        this.etValue.setTag(null);
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate: it passes the 0x3 checks that refresh the text and
                // the 0x2 check that attaches the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains set, checked under the same lock as the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false. A non-null value that is not a MaterialUse throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.material == variableId) {
            setMaterial((com.allarix.lib_network.net.response_entity.MaterialUse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(@Nullable com.allarix.lib_network.net.response_entity.MaterialUse Material) {
        // Stores the value, marks bit 0x1, notifies listeners of the material property and
        // requests a rebind; this change does not reattach the watcher.
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter call during this pass
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_network.net.response_entity.MaterialUse material = mMaterial;
        java.lang.String materialGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null material leaves materialGetValue null, and that null is then passed to
                // the adapter's setText.
                if (material != null) {
                    // read material.value
                    materialGetValue = material.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, materialGetValue);
        }
        // Only the first full bind, or a later invalidateAll, attaches the watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
        }
    }
    /**
     * Pushes the view's current text into the material; with no material set, the change stays
     * only in the view.
     */
    private InverseBindingListener etValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of material.value
            //         is material.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            // localize variables for thread safety
            // material
            com.allarix.lib_network.net.response_entity.MaterialUse material = mMaterial;
            // material != null
            boolean materialJavaLangObjectNull = false;



            // The local copy keeps the null check and setValue on the same object if setMaterial
            // runs meanwhile.
            materialJavaLangObjectNull = (material) != (null);
            if (materialJavaLangObjectNull) {



                // material.value = callbackArg_0
                material.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): null
    flag mapping end*/
}
