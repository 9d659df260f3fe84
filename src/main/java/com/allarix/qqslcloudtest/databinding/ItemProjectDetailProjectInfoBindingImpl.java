/*
 * Copies nine string properties of a ProjectInfo into the nine tv text views of the project info
 * layout. setProjectInfo and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object's lock, reads every getter once if
 * the model is not null, then writes all nine views. The private constructor must place each view
 * from the bindings array into its field and clear its tag before the first invalidateAll, since
 * that pass writes to those fields.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemProjectDetailProjectInfoBindingImpl extends ItemProjectDetailProjectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        // Slots 10 to 18 hold textView1 to textView9, found by id only. None of them receives a
        // model value, so their tags are left alone.
        sViewsWithIds.put(R.id.textView3, 18);
    }

    public ItemProjectDetailProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 is the root ConstraintLayout, 1 to 9 are the tv views that show values, and
        // 10 to 18 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProjectDetailProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // tvOwnerUser comes from slot 1 and tvBuildNewTime from slot 8, so each cast must stay
        // paired with its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the root and the nine value views frees them. setRootTag then
        // records this binding on the root.
        this.consEntire.setTag(null);
        this.tvBuildNewTime.setTag(null);
        this.tvConstructionCompany.setTag(null);
        this.tvDesignCompany.setTag(null);
        this.tvOwnerUser.setTag(null);
        this.tvProjectNo.setTag(null);
        this.tvProjectOrigin.setTag(null);
        this.tvProjectOrigin1.setTag(null);
        this.tvProjectProgress.setTag(null);
        this.tvProjectType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the full-rebind bit. The initial all-ones value
                // only lasts until the constructor calls this.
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
        // Only BR.projectInfo is accepted. Any other id returns false and leaves mProjectInfo
        // untouched.
        if (BR.projectInfo == variableId) {
            setProjectInfo((com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectInfo(@Nullable com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo ProjectInfo) {
        this.mProjectInfo = ProjectInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's projectInfo property are told first. The views change only
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.projectInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this is never
        // asked to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock, so a setProjectInfo made during the pass sets a bit
            // that survives for the next pass. For example, a set after invalidateAll leaves 0x3,
            // which this pass reads and zeroes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectInfoProjectOrigin = null;
        java.lang.String projectInfoProjectProgress = null;
        java.lang.String projectInfoOwnerUser = null;
        java.lang.String projectInfoEditTime = null;
        java.lang.String projectInfoProjectNo = null;
        java.lang.String projectInfoProjectType = null;
        java.lang.String projectInfoBuildNewTime = null;
        java.lang.String projectInfoDesignCompanay = null;
        java.lang.String projectInfoConstructionCompany = null;
        com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo projectInfo = mProjectInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null projectInfo all nine strings stay null, and the writes below still
                // run, emptying every tv view instead of keeping the last item's text.
                if (projectInfo != null) {
                    // read projectInfo.projectOrigin
                    projectInfoProjectOrigin = projectInfo.getProjectOrigin();
                    // read projectInfo.projectProgress
                    projectInfoProjectProgress = projectInfo.getProjectProgress();
                    // read projectInfo.ownerUser
                    projectInfoOwnerUser = projectInfo.getOwnerUser();
                    // read projectInfo.editTime
                    projectInfoEditTime = projectInfo.getEditTime();
                    // read projectInfo.projectNo
                    projectInfoProjectNo = projectInfo.getProjectNo();
                    // read projectInfo.projectType
                    projectInfoProjectType = projectInfo.getProjectType();
                    // read projectInfo.buildNewTime
                    projectInfoBuildNewTime = projectInfo.getBuildNewTime();
                    // read projectInfo.designCompanay
                    projectInfoDesignCompanay = projectInfo.getDesignCompanay();
                    // read projectInfo.constructionCompany
                    projectInfoConstructionCompany = projectInfo.getConstructionCompany();
                }
        }
        // This is the same 0x3 test as above: the 0x1 bit from setProjectInfo or the 0x2 bit from
        // invalidateAll rewrites all nine views. TextViewBindingAdapter.setText skips a view whose
        // text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildNewTime, projectInfoBuildNewTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionCompany, projectInfoDesignCompanay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignCompany, projectInfoConstructionCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerUser, projectInfoOwnerUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNo, projectInfoProjectNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectOrigin, projectInfoProjectOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectOrigin1, projectInfoEditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProgress, projectInfoProjectProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectType, projectInfoProjectType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
