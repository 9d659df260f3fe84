/*
 * Binds the river patrol screen's layout to a RiverPatrolModel and to two included list layouts.
 * The constructor maps the inflated view tree into an array of 25 slots and hands the typed views
 * to the base class. Each setter or child change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies six model strings into text views and rebinds both included
 * bindings. Every access to mDirtyFlags happens under the instance lock, so the setters and the
 * binding pass can run on different threads.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_map.BR;
import com.allarix.lib_map.R;

public class ActivityRiverPatrolBindingImpl extends ActivityRiverPatrolBinding {

    /**
     * Describes where included layouts sit: slot 7 holds the shape-name list include at slot 9,
     * and slot 8 holds the legend include at slot 10.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot, 11 to 24, so that mapBindings can put views that carry
     * no binding expression into the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(7, 
            new String[] {"shapenamelistview"},
            new int[] {9},
            new int[] {R.layout.shapenamelistview});
        sIncludes.setIncludes(8, 
            new String[] {"legendlistview"},
            new int[] {10},
            new int[] {R.layout.legendlistview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerlayout, 11);
        sViewsWithIds.put(R.id.aMap, 12);
        sViewsWithIds.put(R.id.patrolDesLay, 13);
        sViewsWithIds.put(R.id.linear_problem_record, 14);
        sViewsWithIds.put(R.id.lookEngineeringLayout, 15);
        sViewsWithIds.put(R.id.lookTypeMessage, 16);
        sViewsWithIds.put(R.id.lookContent, 17);
        sViewsWithIds.put(R.id.tv_back, 18);
        sViewsWithIds.put(R.id.shapesTextview, 19);
        sViewsWithIds.put(R.id.administrativeMap, 20);
        sViewsWithIds.put(R.id.tv_administrativeMap, 21);
        sViewsWithIds.put(R.id.satelliteMap, 22);
        sViewsWithIds.put(R.id.tv_satelliteMap, 23);
        sViewsWithIds.put(R.id.legend_layout, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRiverPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 25 slots, which must match the count passed to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRiverPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, namely the two included bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.amap.api.maps.MapView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allarix.lib_map.databinding.LegendlistviewBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allarix.lib_map.databinding.ShapenamelistviewBinding) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.beginTime.setTag(null);
        this.distance.setTag(null);
        this.legendListLinear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectNameTextView.setTag(null);
        this.recordAccount.setTag(null);
        this.riverName.setTag(null);
        this.shapeNameListLinear.setTag(null);
        this.timeLength.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows model text even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x8 falls inside the 0xc mask, so
                // the next pass rewrites all six texts.
                mDirtyFlags = 0x8L;
        }
        shapenamelistview.invalidateAll();
        legendlistview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the children are asked only when nothing here is
            // dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shapenamelistview.hasPendingBindings()) {
            return true;
        }
        if (legendlistview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.riverPatrolModel == variableId) {
            setRiverPatrolModel((com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then leaves every string null and the six text
     * views get null text.
     */
    public void setRiverPatrolModel(@Nullable com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel RiverPatrolModel) {
        this.mRiverPatrolModel = RiverPatrolModel;
        synchronized(this) {
            // 0x4 is bit 2, which lies inside the 0xc mask tested in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.riverPatrolModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shapenamelistview.setLifecycleOwner(lifecycleOwner);
        legendlistview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the legend binding and 1 is the shape-name binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLegendlistview(((com.allarix.lib_map.databinding.LegendlistviewBinding) object), fieldId);
            case 1 :
                return onChangeShapenamelistview(((com.allarix.lib_map.databinding.ShapenamelistviewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLegendlistview(com.allarix.lib_map.databinding.LegendlistviewBinding LegendlistviewBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the flag, and a property-specific id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 fall outside 0xc, so they make hasPendingBindings true
                    // without re-reading the model. The children are rebound by executeBindingsOn
                    // in every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShapenamelistview(com.allarix.lib_map.databinding.ShapenamelistviewBinding ShapenamelistviewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riverPatrolModelBeginTimeStr = null;
        java.lang.String riverPatrolModelDuration = null;
        java.lang.String riverPatrolModelLength = null;
        java.lang.String riverPatrolModelCruiseRecordsCount = null;
        java.lang.String riverPatrolModelCruiseTicketTitle = null;
        com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel riverPatrolModel = mRiverPatrolModel;
        java.lang.String riverPatrolModelProjectName = null;

        // For example, after setRiverPatrolModel the flags are 0x4, 0x4 & 0xc is non-zero, and the
        // getters are read once each.
        if ((dirtyFlags & 0xcL) != 0) {



                if (riverPatrolModel != null) {
                    // read riverPatrolModel.beginTimeStr
                    riverPatrolModelBeginTimeStr = riverPatrolModel.getBeginTimeStr();
                    // read riverPatrolModel.duration
                    riverPatrolModelDuration = riverPatrolModel.getDuration();
                    // read riverPatrolModel.length
                    riverPatrolModelLength = riverPatrolModel.getLength();
                    // read riverPatrolModel.cruiseRecordsCount
                    riverPatrolModelCruiseRecordsCount = riverPatrolModel.getCruiseRecordsCount();
                    // read riverPatrolModel.cruiseTicketTitle
                    riverPatrolModelCruiseTicketTitle = riverPatrolModel.getCruiseTicketTitle();
                    // read riverPatrolModel.projectName
                    riverPatrolModelProjectName = riverPatrolModel.getProjectName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mapping: beginTimeStr to beginTime, length to distance, projectName,
            // cruiseRecordsCount to recordAccount, cruiseTicketTitle to riverName, and duration to
            // timeLength.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginTime, riverPatrolModelBeginTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, riverPatrolModelLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTextView, riverPatrolModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordAccount, riverPatrolModelCruiseRecordsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riverName, riverPatrolModelCruiseTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLength, riverPatrolModelDuration);
        }
        // Both children run their own pending bindings, whatever this binding's flags were.
        executeBindingsOn(shapenamelistview);
        executeBindingsOn(legendlistview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legendlistview
        flag 1 (0x2L): shapenamelistview
        flag 2 (0x4L): riverPatrolModel
        flag 3 (0x8L): null
    flag mapping end*/
}
