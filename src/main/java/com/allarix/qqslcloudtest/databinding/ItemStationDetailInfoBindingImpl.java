/*
 * Binds a StationDetailResponse to a station detail item. Name and description go straight into
 * tvOwnerUser and tvProjectNo. The coordinate string goes into tvProjectProgress and the address
 * into tvProjectType, and each of these two shows the havent_info string in red when its value is
 * null. setStationModel and invalidateAll only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and writes every view when
 * bit 0 or bit 1 is set.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemStationDetailInfoBindingImpl extends ItemStationDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to their slots 5 to 10 in the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.tv_project_origin, 10);
    }

    public ItemStationDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array; the indices used below run from 0 to 10, so the
        // count must grow if a view is added to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStationDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. The cast slots must line up with the parent's
        // constructor parameters, so reordering either side puts views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views once they are captured;
        // setRootTag then links the root view to this binding.
        this.consEntire.setTag(null);
        this.tvOwnerUser.setTag(null);
        this.tvProjectNo.setTag(null);
        this.tvProjectProgress.setTag(null);
        this.tvProjectType.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if no model is ever set; a null
        // model gives placeholders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because any pending bit 0 leads to
                // the same full write as bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, set by a setter or by invalidateAll and not yet consumed by
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, so callers can tell the value
        // was not applied.
        if (BR.stationModel == variableId) {
            setStationModel((com.allarix.lib_network.net.response_entity.StationDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStationModel(@Nullable com.allarix.lib_network.net.response_entity.StationDetailResponse StationModel) {
        // Only the latest model is kept; several sets before the next pass produce one write with
        // the last value.
        this.mStationModel = StationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stationModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.lib_network.net.response_entity.StationDetailResponse stationModel = mStationModel;
        java.lang.String stationModelAddress = null;
        java.lang.String stationModelCoorStr = null;
        android.content.res.Resources resourcesTvProjectProgressGetResourcesTvProjectProgressAndroidStringHavent_info = null;
        boolean tvProjectProgressHasProjectCoordinate = false;
        int colorRedColorFromResourcesTvProjectTypeHasProjectTypeColorRedColorText = 0;
        boolean tvProjectTypeHasProjectType = false;
        java.lang.String tvProjectProgressHasProjectCoordinateStringTvProjectProgressAndroidStringHavent_infoStationModelCoorStr = null;
        boolean stationModelAddressNull = false;
        java.lang.String tvProjectTypeHasProjectTypeStringTvProjectTypeAndroidStringHavent_infoResourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_infoStationModelAddress = null;
        android.content.res.Resources resourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_info = null;
        java.lang.String stationModelDescription = null;
        int colorTextColorFromResourcesTvProjectProgressHasProjectCoordinateColorRedColorText = 0;
        java.lang.String stationModelName = null;

        // Mask 0x3 covers a model change (bit 0) and a full rebind (bit 1); either one re-reads
        // all four fields.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four strings stay null: name and description are cleared,
                // and both checked fields fall back to the placeholder in red.
                if (stationModel != null) {
                    // read stationModel.address
                    stationModelAddress = stationModel.getAddress();
                    // read stationModel.coorStr
                    stationModelCoorStr = stationModel.getCoorStr();
                    // read stationModel.description
                    stationModelDescription = stationModel.getDescription();
                    // read stationModel.name
                    stationModelName = stationModel.getName();
                }


                // read stationModel.address != null
                stationModelAddressNull = (stationModelAddress) != (null);
                // read stationModel.coorStr != null
                tvProjectProgressHasProjectCoordinate = (stationModelCoorStr) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(stationModelAddressNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(tvProjectProgressHasProjectCoordinate) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // tvProjectType is driven by the address check. For example, address "A" gives the
                // text color and "A", while a null address gives red and havent_info; an empty
                // address still counts as present.
                tvProjectTypeHasProjectType = stationModelAddressNull;


                // read stationModel.address != null ? @color/text : @color/red
                colorRedColorFromResourcesTvProjectTypeHasProjectTypeColorRedColorText = ((tvProjectTypeHasProjectType) ? (getColorFromResource(tvProjectType, R.color.text)) : (getColorFromResource(tvProjectType, R.color.red)));
                // read stationModel.coorStr != null ? @color/text : @color/red
                colorTextColorFromResourcesTvProjectProgressHasProjectCoordinateColorRedColorText = ((tvProjectProgressHasProjectCoordinate) ? (getColorFromResource(tvProjectProgress, R.color.text)) : (getColorFromResource(tvProjectProgress, R.color.red)));
        }
        // Resources are fetched only in the null branches, where the placeholder string has to be
        // looked up.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tvProjectProgressHasProjectCoordinate) {
                tvProjectProgressHasProjectCoordinateStringTvProjectProgressAndroidStringHavent_infoStationModelCoorStr = stationModelCoorStr;
            } else {
                // read tvProjectProgress.getResources()
                resourcesTvProjectProgressGetResourcesTvProjectProgressAndroidStringHavent_info = tvProjectProgress.getResources();
                // read @string/havent_info
                tvProjectProgressHasProjectCoordinateStringTvProjectProgressAndroidStringHavent_infoStationModelCoorStr = resourcesTvProjectProgressGetResourcesTvProjectProgressAndroidStringHavent_info.getString(R.string.havent_info);
            }
            if (tvProjectTypeHasProjectType) {
                tvProjectTypeHasProjectTypeStringTvProjectTypeAndroidStringHavent_infoResourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_infoStationModelAddress = stationModelAddress;
            } else {
                // read tvProjectType.getResources()
                resourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_info = tvProjectType.getResources();
                // read @string/havent_info
                tvProjectTypeHasProjectTypeStringTvProjectTypeAndroidStringHavent_infoResourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_infoStationModelAddress = resourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_info.getString(R.string.havent_info);
            }
        }
        // All six writes share the same mask, so a single changed field still rewrites every bound
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerUser, stationModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNo, stationModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProgress, tvProjectProgressHasProjectCoordinateStringTvProjectProgressAndroidStringHavent_infoStationModelCoorStr);
            this.tvProjectProgress.setTextColor(colorTextColorFromResourcesTvProjectProgressHasProjectCoordinateColorRedColorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectType, tvProjectTypeHasProjectTypeStringTvProjectTypeAndroidStringHavent_infoResourcesTvProjectTypeGetResourcesTvProjectTypeAndroidStringHavent_infoStationModelAddress);
            this.tvProjectType.setTextColor(colorRedColorFromResourcesTvProjectTypeHasProjectTypeColorRedColorText);
        }
    }
    // bit 0: stationModel changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
