/*
 * Shows a MapModel's key in tvText1 and its content in tvText2, and keeps both current.
 * setMapModel registers the model as observed field 0, so a change reported for the key, the
 * content or all properties comes back through onFieldChange, sets its own dirty bit and triggers
 * a rebind. executeBindings takes the dirty bits under the instance lock, clears them, and
 * rewrites only the text views whose bits are set. The container and the arrow are only looked up
 * by id.
 */
package com.allarix.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allarix.lib_common_ui.BR;
import com.allarix.lib_common_ui.R;

public class ItemStartKeyMapElementTextTextHorizonBindingImpl extends ItemStartKeyMapElementTextTextHorizonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cons_strip and iv_arrow are found by id in slots 3 and 4. tvText1 and tvText2 sit in
        // slots 1 and 2 and are found by their binding tags.
        sViewsWithIds.put(R.id.cons_strip, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemStartKeyMapElementTextTextHorizonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two texts, the container and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStartKeyMapElementTextTextHorizonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed field count, matching the single registration index used in
        // setMapModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are four bits: 0x1 for the model, 0x2 for content, 0x4 for key and 0x8 for
                // a full rebind. 0x8 lies in both text masks, so the next pass writes both texts.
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
        if (BR.mapModel == variableId) {
            setMapModel((com.allarix.lib_common_ui.base.model.MapModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapModel(@Nullable com.allarix.lib_common_ui.base.model.MapModel mapModel) {
        // Moves the observation from any earlier model to this one, or drops it for null, before
        // the field is replaced.
        updateRegistration(0, mapModel);
        this.mMapModel = mapModel;
        synchronized(this) {
            // Bit 0x1 lies in both text masks, so a new model rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the MapModel registered in setMapModel; returning true asks for a
                // rebind.
                return onChangeMapModel((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapModel(com.allarix.lib_common_ui.base.model.MapModel MapModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mapModelKey = null;
        java.lang.String mapModelContent = null;
        com.allarix.lib_common_ui.base.model.MapModel mapModel = mMapModel;

        // 0xf matches any of the four bits. Inside, 0xd (0x1, 0x4, 0x8) selects the key and 0xb
        // (0x1, 0x2, 0x8) the content. For example, a content change alone gives 0x2: 0x2 & 0xd is
        // 0, so tvText1 is left as it is, while 0x2 & 0xb is 0x2, so tvText2 is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null model the key stays null, and tvText1 is set to null.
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
        // These use the same masks as the reads above, so a view is written only when its value
        // was read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvText1, mapModelKey);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvText2, mapModelContent);
        }
    }
}
