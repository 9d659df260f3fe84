/*
 * Shows a CruiseManagerModel as a coloured card with a title. setPojectListModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later copies the model's colour into
 * the card background and its title into tvName. The root FrameLayout, the card and the name text
 * are found by binding tags, while the ImageView is found by id and never written here. The
 * constructor ends with invalidateAll, so one binding pass runs before any model is set, and
 * mDirtyFlags, guarded by synchronized(this), is the only state linking the setter and that pass.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemCruiseManagerBindingImpl extends ItemCruiseManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image goes to slot 3; slots 0, 1 and 2 are the root FrameLayout, the card and tvName,
        // matching the casts below.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCruiseManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCruiseManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable, but the mask 0x3 used in executeBindings picks
                // it up, so both the colour and the title are rewritten.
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
        // Only the pojectListModel id is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.pojectListModel == variableId) {
            setPojectListModel((com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPojectListModel(@Nullable com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel PojectListModel) {
        this.mPojectListModel = PojectListModel;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojectListModel);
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
            // The flags are snapshotted and zeroed under the lock, so a model set during this pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel pojectListModel = mPojectListModel;
        // These defaults, 0 and null, are what the views get when the model is null.
        int pojectListModelCorlor = 0;
        java.lang.String pojectListModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Each inner check repeats the outer mask, so whenever a pass runs with 0x1 or 0x2
            // set, the colour and the title are both read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (pojectListModel != null) {
                    // read pojectListModelCorlor
                    pojectListModelCorlor = pojectListModel.getCorlor();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (pojectListModel != null) {
                    // read pojectListModelTitle
                    pojectListModelTitle = pojectListModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.card.setCardBackgroundColor(pojectListModelCorlor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pojectListModelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pojectListModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
