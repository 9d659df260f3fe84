/*
 * Binds a MapModel in both directions to the editable text field and the label of
 * item_start_key_map_element_text_edit_horizon. During executeBindings, model content flows into
 * etText and the key flows into tvText1. A text watcher sends each edit in etText back through
 * setContent. Four dirty bits decide which steps a rebind runs: 0x1 for a new model or a change to
 * all its fields, 0x2 for content, 0x4 for key and 0x8 for a full invalidate. setMapModel and
 * field notifications from the registered model set bits and request a rebind, and executeBindings
 * consumes them.
 */
package com.allarix.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allarix.lib_common_ui.BR;
import com.allarix.lib_common_ui.R;

public class ItemStartKeyMapElementTextEditHorizonBindingImpl extends ItemStartKeyMapElementTextEditHorizonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only cons_strip is looked up by id, in slot 3. The root, etText and tvText1 fill slots 0
        // to 2, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.cons_strip, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    /**
     * Runs on each edit of etText: it reads the current text and stores it as the model's content,
     * and drops the edit when no model is set. If setContent notifies content, the resulting
     * rebind calls setText with the same text, which TextViewBindingAdapter skips when unchanged,
     * so the write-back does not loop.
     */
    private InverseBindingListener etTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mapModel.content
            //         is mapModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etText);
            // mapModel
            com.allarix.lib_common_ui.base.model.MapModel mapModel = mMapModel;

            // mapModel != null
            boolean mapModelJavaLangObjectNull = (mapModel) != (null);
            if (mapModelJavaLangObjectNull) {

                mapModel.setContent(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ItemStartKeyMapElementTextEditHorizonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStartKeyMapElementTextEditHorizonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration that watches the current MapModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so assigning it makes the next
                // pass reread key and content and reinstall the watcher.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller can tell it is not a variable of this layout.
        if (BR.mapModel == variableId) {
            setMapModel((com.allarix.lib_common_ui.base.model.MapModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapModel(@Nullable com.allarix.lib_common_ui.base.model.MapModel mapModel) {
        // Moves the slot-0 listener from the old model to the new one before storing it, so change
        // events come from the model in use.
        updateRegistration(0, mapModel);
        this.mMapModel = mapModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapModel((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapModel(com.allarix.lib_common_ui.base.model.MapModel MapModel, int fieldId) {
        // Returning true tells the base class a rebind is needed, while fields other than _all,
        // content and key return false and cause none. For example, a key change sets 0x4, which
        // matches 0xd but not 0xb, so only tvText1 is refreshed.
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
        else if (fieldId == BR.key) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mapModelContent = null;
        java.lang.String mapModelKey = null;
        com.allarix.lib_common_ui.base.model.MapModel mapModel = mMapModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8, so a new model, a key change or an invalidate rereads
                // the key; 0xb likewise covers 0x1, 0x2 and 0x8 for content.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mapModel != null) {
                            // read mapModel.key
                            mapModelKey = mapModel.getKey();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (mapModel != null) {
                            // read mapModel.content
                            mapModelContent = mapModel.getContent();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.etText, mapModelContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidate (0x8), which happens after construction or
            // invalidateAll, not on every model change.
            TextViewBindingAdapter.setTextWatcher(this.etText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvText1, mapModelKey);
        }
    }
}
