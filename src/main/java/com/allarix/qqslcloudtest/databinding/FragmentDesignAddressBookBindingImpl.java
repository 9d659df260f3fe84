/*
 * Fills eight TextViews of a scrolling address-book layout from one DesignAddressBook variable.
 * setVariable or setDesignAddressBook stores the object, raises bit 0x1 in mDirtyFlags and
 * requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes a snapshot of the
 * flags under the lock on this object, reads all eight strings through the getters when either bit
 * is set, and writes each into its view. mDirtyFlags is the only state shared between the setter
 * and the binding pass.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentDesignAddressBookBindingImpl extends FragmentDesignAddressBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without an expression, so there is no id table; all nine views are
        // found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDesignAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root NestedScrollView at 0 and the eight TextViews at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDesignAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the indexes here are not
        // sequential; for example, tvProjectRespDept is slot 2 but the sixth argument. Each index
        // must stay paired with the view that carries that slot's tag, or texts land in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's binding tag is cleared once the view is stored in a field.
        this.tvBidingCompany.setTag(null);
        this.tvProjectRespDept.setTag(null);
        this.tvDeptRespPerson.setTag(null);
        this.tvDeptRespPersonTel.setTag(null);
        this.tvDeptRespPersonEmail.setTag(null);
        this.tvProjectResp.setTag(null);
        this.tvProjectRespTel.setTag(null);
        this.tvProjectRespEmail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. It is assigned, not OR-ed, so a pending 0x1 is
                // dropped; the mask 0x3 in executeBindings still rebinds every text for either
                // bit.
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
        // Only the designAddressBook id is accepted. A value of another type fails the cast with a
        // ClassCastException, and any other id returns false without storing anything.
        if (BR.designAddressBook == variableId) {
            setDesignAddressBook((com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model.DesignAddressBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesignAddressBook(@Nullable com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model.DesignAddressBook DesignAddressBook) {
        // A null value is allowed; the next pass then sets all eight texts to null.
        this.mDesignAddressBook = DesignAddressBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners observing this binding that designAddressBook
        // changed; requestRebind then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.designAddressBook);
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
            // The flags are read and cleared in one locked step, so a setter call during the pass
            // raises a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model.DesignAddressBook designAddressBook = mDesignAddressBook;
        java.lang.String designAddressBookBidingCompany = null;
        java.lang.String designAddressBookProjectRespDept = null;
        java.lang.String designAddressBookDeptRespPerson = null;
        java.lang.String designAddressBookDeptRespPersontel = null;
        java.lang.String designAddressBookDeptRespPersonEmail = null;
        java.lang.String designAddressBookProjectResp = null;
        java.lang.String designAddressBookProjectRespTel = null;
        java.lang.String designAddressBookProjectRespPersonEmail = null;

        // Mask 0x3 covers both the variable bit and the full-rebind bit. For example, after
        // construction the flags are 0x2, and a later setDesignAddressBook call makes them 0x3;
        // 0x3 & 0x3 is non-zero, so all eight getters run once. With a null book the strings keep
        // their null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookBidingCompany
                    designAddressBookBidingCompany = designAddressBook.getBidingCompany();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookProjectRespDept
                    designAddressBookProjectRespDept = designAddressBook.getProjectRespDept();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookDeptRespPerson
                    designAddressBookDeptRespPerson = designAddressBook.getDeptRespPerson();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookDeptRespPersontel
                    designAddressBookDeptRespPersontel = designAddressBook.getDeptRespPersontel();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookDeptRespPersonEmail
                    designAddressBookDeptRespPersonEmail = designAddressBook.getDeptRespPersonEmail();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookProjectResp
                    designAddressBookProjectResp = designAddressBook.getProjectResp();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookProjectRespTel
                    designAddressBookProjectRespTel = designAddressBook.getProjectRespTel();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (designAddressBook != null) {
                    // read designAddressBookProjectRespPersonEmail
                    designAddressBookProjectRespPersonEmail = designAddressBook.getProjectRespPersonEmail();
                }
            }
        }
        // Each write repeats the same mask test, so when no bit is set (flags 0) no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidingCompany, designAddressBookBidingCompany);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectRespDept, designAddressBookProjectRespDept);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptRespPerson, designAddressBookDeptRespPerson);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptRespPersonTel, designAddressBookDeptRespPersontel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptRespPersonEmail, designAddressBookDeptRespPersonEmail);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectResp, designAddressBookProjectResp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectRespTel, designAddressBookProjectRespTel);
        }
        // The project email view is paired with the value from getProjectRespPersonEmail, the last
        // of the eight reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectRespEmail, designAddressBookProjectRespPersonEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): designAddressBook
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
