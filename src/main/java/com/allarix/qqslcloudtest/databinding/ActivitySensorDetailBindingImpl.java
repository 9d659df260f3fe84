/*
 * Binds a QqslSensorDetailResponse, the sensor variable, into five text views of the
 * activity_sensor_detail layout and drives an included toolbar_origin binding. setSensor, or
 * setVariable with BR.sensor, stores the object, sets dirty bit 0x2 and asks for a rebind;
 * invalidateAll sets 0x4 instead. executeBindings snapshots and clears the dirty long under
 * synchronized(this), reads name, sensor type, code, address and status only when bit 0x2 or 0x4
 * is set, writes them to the text views, then rebinds the include. A change reported by the
 * include alone sets 0x1 and leaves the text views as they are.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivitySensorDetailBindingImpl extends ActivitySensorDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root LinearLayout at 0, five tagged text views at 1 to 5, the
        // toolbar_origin include at 6 and the eight views found by id at 7 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {6},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySensorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySensorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 1: the include as local id 0. Arguments follow the base
        // constructor's parameter order, so the slot numbers do not run in sequence.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the mapping tags on the root and on the five text views that receive sensor
        // values; setRootTag then links root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectNo.setTag(null);
        this.tvProjectType.setTag(null);
        this.tvProjectOrigin.setTag(null);
        this.tvDesignCompany.setTag(null);
        this.tvProjectProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; because it falls inside the 0x6 mask, the next pass
                // re-reads every sensor field.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.sensor is refused with false and nothing is stored.
        if (BR.sensor == variableId) {
            setSensor((com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSensor(@Nullable com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse Sensor) {
        // The field is assigned before the bit is set, so the pass started by requestRebind reads
        // the new object; null is accepted and gives null text to all five views.
        // notifyPropertyChanged lets observers of this binding see the sensor property change.
        this.mSensor = Sensor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sensor);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so its observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only BR._all sets bit 0x1; narrower ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setSensor made during the pass
        // from being lost, since it sets 0x2 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mSensor once into a local means every getter below sees the same object even if
        // setSensor runs meanwhile; when it is null each string stays null.
        com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse sensor = mSensor;
        java.lang.String sensorName = null;
        java.lang.String sensorSensorTypeC = null;
        java.lang.String sensorCode = null;
        java.lang.String sensorAddress = null;
        java.lang.String sensorStatus = null;

        // 0x6 combines the sensor bit 0x2 and the full-rebind bit 0x4. After setSensor alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the values are read; after an include-only
        // change it is 0x1, 0x1 & 0x6 = 0, and the reads are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (sensor != null) {
                    // read sensorName
                    sensorName = sensor.getName();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (sensor != null) {
                    // read sensorSensorTypeC
                    sensorSensorTypeC = sensor.getSensorTypeC();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (sensor != null) {
                    // read sensorCode
                    sensorCode = sensor.getCode();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (sensor != null) {
                    // read sensorAddress
                    sensorAddress = sensor.getAddress();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (sensor != null) {
                    // read sensorStatus
                    sensorStatus = sensor.getStatus();
                }
            }
        }
        // Writes use the same mask as the reads, so a text view is only touched when its value was
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNo, sensorName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectType, sensorSensorTypeC);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectOrigin, sensorCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignCompany, sensorAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProgress, sensorStatus);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): sensor
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
