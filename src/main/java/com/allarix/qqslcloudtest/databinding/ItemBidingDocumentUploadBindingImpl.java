/*
 * Binds one uploaded-document row by copying a DocumentIntro's name and size into two text views.
 * The two image views sit in fixed slots and get no values here. setDocumentIntro and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock and writes both texts, which are null when no DocumentIntro
 * is set.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemBidingDocumentUploadBindingImpl extends ItemBidingDocumentUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image views have ids but no expressions, so they are placed in slots 3 and 4. The
        // tagged root and the two text views fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_document, 3);
        sViewsWithIds.put(R.id.iv_picture, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBidingDocumentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because the root itself is the ConstraintLayout field cons, slot 0 goes to the base
        // constructor as a public view and no separate root field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBidingDocumentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three views found by tag have their tags cleared. The id-mapped image views are left
        // untouched.
        this.cons.setTag(null);
        this.tvDocumentName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1. Both bits fall inside the 0x3 mask, so
                // the result of the next pass is the same.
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
        // Any id other than documentIntro returns false, so a caller can see the variable is not
        // part of this layout.
        if (BR.documentIntro == variableId) {
            setDocumentIntro((com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentIntro(@Nullable com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro DocumentIntro) {
        this.mDocumentIntro = DocumentIntro;
        synchronized(this) {
            // The bit is set before requestRebind, so the next executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentIntro);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change from a DocumentIntro reaches this
        // binding. A changed name or size is only shown after setDocumentIntro or invalidateAll is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared inside one lock, so a set that arrives during
            // binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro documentIntro = mDocumentIntro;
        java.lang.String documentIntroDocumentName = null;
        java.lang.String documentIntroSize = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Each getter is called only for a non-null DocumentIntro. For example, a null
                // intro leaves both strings null, and both views are cleared.
                if (documentIntro != null) {
                    // read documentIntroDocumentName
                    documentIntroDocumentName = documentIntro.getDocumentName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (documentIntro != null) {
                    // read documentIntroSize
                    documentIntroSize = documentIntro.getSize();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentName, documentIntroDocumentName);
        }
        // Size is shown exactly as getSize returns it; nothing is formatted here.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, documentIntroSize);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentIntro
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
