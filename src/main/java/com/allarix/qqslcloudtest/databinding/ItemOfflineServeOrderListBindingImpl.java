/*
 * Fills a card row with three strings from an OfflineServeOrderModel: the project name, the main
 * project description and the formatted date. setViewModel stores the model and sets a dirty bit,
 * and executeBindings later copies the three getter results into the three TextViews. The model is
 * not observed, so changes made inside it show up only after setViewModel is called again or the
 * binding is invalidated. Bit 0x1 marks a new model and 0x2 a full refresh, and both are guarded
 * by synchronizing on this.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemOfflineServeOrderListBindingImpl extends ItemOfflineServeOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // consEntire is found by its id and placed in slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOfflineServeOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the CardView root, 1 tvProjectName, 2 tvMainProblem, 3 tvDate and
        // 4 consEntire, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOfflineServeOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives no observer slots, so nothing inside the model can start
        // a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // consEntire is not cleared here because its slot comes from the id lookup.
        this.mboundView0.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvMainProblem.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 discards the all-ones starting value; mask 0x3 below still
                // matches it, so every text view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.allarix.lib_network.net.response_entity.OfflineServeOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.allarix.lib_network.net.response_entity.OfflineServeOrderModel ViewModel) {
        // The model is stored without registering for its callbacks, so later setter calls on the
        // model itself mark nothing dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no field is registered for callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_network.net.response_entity.OfflineServeOrderModel viewModel = mViewModel;
        java.lang.String viewModelProjectName = null;
        java.lang.String viewModelMainProjectDescription = null;
        java.lang.String viewModelDateFormate = null;

        // Both bits have the same effect here: a new model or a full refresh rereads and rewrites
        // all three strings. A null model leaves them all null, which clears all three TextViews.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModelProjectName
                    viewModelProjectName = viewModel.getProjectName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModelMainProjectDescription
                    viewModelMainProjectDescription = viewModel.getMainProjectDescription();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModelDateFormate
                    viewModelDateFormate = viewModel.getDateFormate();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainProblem, viewModelMainProjectDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateFormate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
