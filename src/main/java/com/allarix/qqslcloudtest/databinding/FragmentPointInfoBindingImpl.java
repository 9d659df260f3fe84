/*
 * Shows a Point's name, type and remark in a scrolling form and writes edits to the remark field
 * back into that Point. setPoint stores the Point, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead, and executeBindings takes and clears both bits under the
 * object's lock. Any set bit refreshes the three texts, but only bit 0x2 attaches the text watcher
 * on the remark field. That watcher calls the inverse listener, which reads the field's text and
 * passes it to the current Point's setRemark, so the form and the Point stay in step both ways.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPointInfoBindingImpl extends FragmentPointInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are found by view id; slots 1 to 3 are the views whose text is bound and
        // carry no entry here.
        sViewsWithIds.put(R.id.tv_rename, 4);
        sViewsWithIds.put(R.id.tv_reselect, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.re_multimedia, 7);
        sViewsWithIds.put(R.id.tv_edit_video, 8);
        sViewsWithIds.put(R.id.re_multimedia_video, 9);
        sViewsWithIds.put(R.id.tv_edit_audio, 10);
        sViewsWithIds.put(R.id.re_multimedia_audio, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etRemark; if no Point is set, the typed text is dropped rather than
        // stored.
        @Override
        public void onChange() {
            // Inverse of point.remark
            //         is point.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            com.allarix.lib_water_base.entity.Point point = mPoint;
            // The field is read once into a local, so a setPoint on another thread between this
            // check and the call cannot leave a null behind.
            boolean pointJavaLangObjectNull = (point) != (null);
            if (pointJavaLangObjectNull) {
                point.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentPointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the NestedScrollView root at 0, then the eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the super constructor: for example, etRemark comes from
        // slot 3 and reMultimediaAudio from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPointName.setTag(null);
        this.tvPointType.setTag(null);
        this.etRemark.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; assigning it replaces any pending 0x1, which
                // is still covered because the text updates test the 0x3 mask.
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
        // Only the point variable is accepted; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that point changed before the rebind is queued.
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no fields inside the Point, so a name change made on the same object
        // appears only after another setPoint or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_water_base.entity.Point point = mPoint;
        java.lang.String pointName = null;
        java.lang.String pointType = null;
        java.lang.String pointRemark = null;

        // Worked case: after setPoint alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so all three
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null Point, the name, type and remark stay null, and those nulls are then
                // passed to the three views.
                if (point != null) {
                    // read pointName
                    pointName = point.getName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (point != null) {
                    // read pointType
                    pointType = point.getType();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (point != null) {
                    // read pointRemark
                    pointRemark = point.getRemark();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointName, pointName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointType, pointType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, pointRemark);
        }
        // With the same 0x1 case, 0x1 & 0x2 is 0, so the watcher is attached only on a full
        // rebind, such as the first one after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
