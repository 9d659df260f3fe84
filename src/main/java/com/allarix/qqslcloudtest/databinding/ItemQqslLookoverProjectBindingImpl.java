/*
 * Fills a project row from a ProjectListModel. projectName, projectModule, measurePointNum,
 * mediaNum and editTime are each read as a string and put in the matching text view.
 * setPojectListModel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later consumes those bits and writes all five texts in one pass. The
 * constructor locates the views once with mapBindings, passes them to the base class and marks
 * everything dirty so the first pass fills the row.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemQqslLookoverProjectBindingImpl extends ItemQqslLookoverProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bound text are found by id and put in slots 6 to 13; slots 0 to 5 are the
        // root card, tvProjectName, projectModule, measurePointNum, mediaNum and editTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 6);
        sViewsWithIds.put(R.id.tv_prepare, 7);
        sViewsWithIds.put(R.id.constraintLayout3, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.project_share, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemQqslLookoverProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemQqslLookoverProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, so the slots appear shuffled:
        // constraintLayout2 takes slot 10 and constraintLayout3 takes slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the root card and the five bound text views.
        this.editTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.measurePointNum.setTag(null);
        this.mediaNum.setTag(null);
        this.projectModule.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings writes all five texts; if no model has
        // been set yet, they are left empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both bits lead to the same full refresh, so
                // nothing is lost.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the row unchanged; a value of another
        // type throws ClassCastException at the cast.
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
            // Bit 0x1 plus requestRebind defers the view updates to executeBindings; two calls
            // before it runs bind only the second model.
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
        // The snapshot and the reset happen under one lock, so a model set while this pass runs
        // raises a new bit and gets a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojectListModelProjectModuleJavaLangString = null;
        // Copies the field once, so every getter below reads the same model even if
        // setPojectListModel runs meanwhile.
        com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel pojectListModelField = mPojectListModel;
        java.lang.String pojectListModelProjectNameJavaLangString = null;
        java.lang.String pojectListModelMeasurePointNumJavaLangString = null;
        java.lang.String pojectListModelMediaNumJavaLangString = null;
        java.lang.String pojectListModelEditTimeJavaLangString = null;

        // Mask 0x3 catches either bit: 0x2 right after construction and 0x1 after a new model both
        // recompute every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five strings stay null and every bound text view is
                // emptied.
                if (pojectListModelField != null) {
                    // read pojectListModel.projectModule
                    pojectListModelProjectModuleJavaLangString = pojectListModelField.getProjectModule();
                    // read pojectListModel.projectName
                    pojectListModelProjectNameJavaLangString = pojectListModelField.getProjectName();
                    // read pojectListModel.measurePointNum
                    pojectListModelMeasurePointNumJavaLangString = pojectListModelField.getMeasurePointNum();
                    // read pojectListModel.mediaNum
                    pojectListModelMediaNumJavaLangString = pojectListModelField.getMediaNum();
                    // read pojectListModel.editTime
                    pojectListModelEditTimeJavaLangString = pojectListModelField.getEditTime();
                }
        }
        // Uses the same mask, so the texts are written only when the strings were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTime, pojectListModelEditTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measurePointNum, pojectListModelMeasurePointNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaNum, pojectListModelMediaNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectModule, pojectListModelProjectModuleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, pojectListModelProjectNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
