/*
 * Binds a ProjectListModel to a card row, copying its project name, module and edit time into
 * tvProjectName, projectModule and editTime. The model arrives through setPojectListModel, or
 * setVariable with BR.pojectListModel, which records dirty bit 0x1 and requests a rebind; the
 * constructor's invalidateAll records 0x2. executeBindings later takes the bits under the lock
 * and, if either bit is set, re-reads all three strings and writes them. The binding is one-way,
 * and consEntire is exposed without a binding.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLookoverBindingProjectBindingImpl extends ItemLookoverBindingProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // consEntire is the only view found by id, and it lands in slot 4. Slot 0 is the CardView
        // root and slots 1 to 3 hold tvProjectName, projectModule and editTime, so mapBindings
        // gets five slots.
        sViewsWithIds.put(R.id.cons_entire, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLookoverBindingProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLookoverBindingProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The CardView root is kept only so its tag can be cleared here; executeBindings never
        // writes to it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectName.setTag(null);
        this.projectModule.setTag(null);
        this.editTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.pojectListModel is accepted; any other id returns false and leaves the model
        // unchanged.
        if (BR.pojectListModel == variableId) {
            setPojectListModel((com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPojectListModel(@Nullable com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel PojectListModel) {
        this.mPojectListModel = PojectListModel;
        synchronized(this) {
            // No field of the model is observed, so a change inside the same model object appears
            // only after this setter or invalidateAll runs again. Re-setting the same instance
            // still raises 0x1 and rewrites all three texts.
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
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel pojectListModel = mPojectListModel;
        java.lang.String pojectListModelProjectName = null;
        java.lang.String pojectListModelProjectModule = null;
        java.lang.String pojectListModelEditTime = null;

        // With a null model, all three strings stay null, so the card shows empty text instead of
        // the previous model's values.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (pojectListModel != null) {
                    // read pojectListModelProjectName
                    pojectListModelProjectName = pojectListModel.getProjectName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (pojectListModel != null) {
                    // read pojectListModelProjectModule
                    pojectListModelProjectModule = pojectListModel.getProjectModule();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (pojectListModel != null) {
                    // read pojectListModelEditTime
                    pojectListModelEditTime = pojectListModel.getEditTime();
                }
            }
        }
        // All three writes share mask 0x3, so a changed model always rewrites every text view;
        // there is no separate bit for each field.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, pojectListModelProjectName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectModule, pojectListModelProjectModule);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTime, pojectListModelEditTime);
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
