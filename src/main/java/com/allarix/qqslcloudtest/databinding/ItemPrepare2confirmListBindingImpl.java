/*
 * Shows one CheckAcceptListResponse in a card: applyUserName, statusC, constructionName and
 * createTime, the last formatted as yyyy-MM-dd HH:mm:ss by DateUtils. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the model once and writes all four text views.
 * The private constructor must fill the view fields from mapBindings before its closing
 * invalidateAll, since every later pass writes to them.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemPrepare2confirmListBindingImpl extends ItemPrepare2confirmListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemPrepare2confirmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root card, 1 to 4 are the views that show model values,
        // and 5 to 7 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPrepare2confirmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags used to find these views frees each view's tag. setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.editTime.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.projectModule.setTag(null);
        this.tvFinish.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops older bits, which is fine because 0x2 alone
                // passes the 0x3 test in executeBindings. The field starts as all ones only until
                // this first call.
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

    /**
     * Returns true only for BR.viewModel. Any other id changes nothing and returns false, and a
     * non-null object of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.allarix.lib_network.net.response_entity.CheckAcceptListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.allarix.lib_network.net.response_entity.CheckAcceptListResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reading and zeroing in one locked step keeps any bit that a setter sets during this
            // pass for the next pass. For example, invalidateAll then setViewModel leave 0x3, and
            // this pass reads 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transforTimestampStringTransforTimestampString = null;
        java.lang.String applyUserName = null;
        java.lang.String constructionName = null;
        long createTime = 0;
        java.lang.String statusC = null;
        com.allarix.lib_network.net.response_entity.CheckAcceptListResponse viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewModel leaves the strings null and createTime 0, and 0 is still passed
                // to the formatter, so old text is replaced on every pass.
                if (viewModel != null) {
                    // read viewModel.statusC
                    statusC = viewModel.getStatusC();
                    // read viewModel.constructionName
                    constructionName = viewModel.getConstructionName();
                    // read viewModel.createTime
                    createTime = viewModel.getCreateTime();
                    // read viewModel.applyUserName
                    applyUserName = viewModel.getApplyUserName();
                }


                // read DateUtils.transforTimestamp2String(viewModel.createTime,"yyyy-MM-dd HH:mm:ss")
                transforTimestampStringTransforTimestampString = DateUtils.transforTimestamp2String(createTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTime, applyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectModule, statusC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, transforTimestampStringTransforTimestampString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, constructionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
