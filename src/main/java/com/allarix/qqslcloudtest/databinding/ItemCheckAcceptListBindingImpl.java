/*
 * Shows one CheckAcceptListResponse in a card by copying four of its values into TextViews.
 * setViewModel stores the response, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock, reads the response and writes the
 * texts. The constructors fill eight view slots from the inflated root and end with invalidateAll,
 * so the first binding pass runs even before any response is set. mDirtyFlags is the only state
 * shared by the setters and the binding pass, and every access to it is guarded by
 * synchronized(this).
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemCheckAcceptListBindingImpl extends ItemCheckAcceptListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array, so cons_entire goes to index 5 and the two
        // image ids to 6 and 7; these indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCheckAcceptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root and returns an array of exactly 8 views; slots 0 to 4 are the
        // views that carry binding tags, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCheckAcceptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are observed, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectName.setTag(null);
        this.projectModule.setTag(null);
        this.editTime.setTag(null);
        this.tvFinish.setTag(null);
        // Registers this binding on the root view so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which belongs to no variable; because executeBindings tests
                // the mask 0x3, this still forces all four texts to be rewritten, even when the
                // view model is null.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.allarix.lib_network.net.response_entity.CheckAcceptListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.allarix.lib_network.net.response_entity.CheckAcceptListResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and zeroed in one locked step, so a setter call made during
            // this pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConstructionName = null;
        java.lang.String viewModelStatusC = null;
        java.lang.String viewModelApplyUserName = null;
        long viewModelCreateTime = 0;
        java.lang.String viewModelCreateTimeString = null;
        com.allarix.lib_network.net.response_entity.CheckAcceptListResponse viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three strings stay null and createTime stays 0.
                if (viewModel != null) {
                    // read viewModel.constructionName
                    viewModelConstructionName = viewModel.getConstructionName();
                    // read viewModel.statusC
                    viewModelStatusC = viewModel.getStatusC();
                    // read viewModel.applyUserName
                    viewModelApplyUserName = viewModel.getApplyUserName();
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.getCreateTime();
                }
                // This line also runs when viewModel is null, so tvFinish receives DateUtils'
                // result for timestamp 0 rather than null.
                viewModelCreateTimeString = com.allarix.lib_water_base.Utils.DateUtils.transforTimestamp2String(viewModelCreateTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelConstructionName);
            // The mapping does not follow the view names: projectModule shows statusC, editTime
            // shows applyUserName and tvFinish shows the formatted creation time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectModule, viewModelStatusC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTime, viewModelApplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, viewModelCreateTimeString);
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
