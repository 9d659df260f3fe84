/*
 * Fills the field-work row from a Point: the name goes to fieldName and the type goes to
 * projectModule. setPoint and invalidateAll record bits in mDirtyFlags under the lock and request
 * a rebind. executeBindings then takes those bits and rewrites both texts. The root CardView is
 * kept in a private field because the base class has no field for it.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemQqslLookoverFieldWorkBindingImpl extends ItemQqslLookoverFieldWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold views found by id; slots 0 to 2 are the root card, fieldName and
        // projectModule.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 3);
        sViewsWithIds.put(R.id.qqsl_textview, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.qqsl_textview2, 6);
        sViewsWithIds.put(R.id.edit_time, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemQqslLookoverFieldWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQqslLookoverFieldWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: consEntire is
        // slot 3 while editTime is slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.fieldName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.projectModule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh and bit 0x1, set by setPoint, marks a new point;
                // executeBindings reacts the same way to either bit.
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
        // Returns false for any id but point; a value that is not a Point throws
        // ClassCastException at the cast.
        if (BR.point == variableId) {
            setPoint((com.allarix.lib_water_base.entity.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoint(@Nullable com.allarix.lib_water_base.entity.Point Point) {
        this.mPoint = Point;
        synchronized(this) {
            // If setPoint is called several times before the rebind runs, only the last point is
            // shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.point);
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
            // Taking and clearing the flags together under the lock means a setPoint arriving
            // during this pass triggers its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointTypeJavaLangString = null;
        com.allarix.lib_water_base.entity.Point mPoint = this.mPoint;
        java.lang.String pointNameJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null point leaves both strings null, so both text views are emptied.
                if (mPoint != null) {
                    // read point.type
                    pointTypeJavaLangString = mPoint.getType();
                    // read point.name
                    pointNameJavaLangString = mPoint.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldName, pointNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectModule, pointTypeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
