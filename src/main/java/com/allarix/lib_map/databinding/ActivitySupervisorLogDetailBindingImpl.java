/*
 * Fills the supervisor log detail screen from a SupervisorLogDetailResponse and keeps the included
 * toolbar binding in step. Construction maps 18 view slots, clears binding tags and marks
 * everything dirty. setItem and a toolbar change set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings reads the item's fields, formats the creation time and the
 * completion percentage, writes ten text views and then rebinds the toolbar.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.lib_map.BR;
import com.allarix.lib_water_base.Utils.DateUtils;

public class ActivitySupervisorLogDetailBindingImpl extends ActivitySupervisorLogDetailBinding {

    /**
     * Slot 0, the root layout, includes toolbar_origin, whose binding lands in slot 11.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions take slots 12 to 17: the counts and grids for photos,
     * videos and audio.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {11},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoNumber, 12);
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoGridView, 13);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideNumber, 14);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideGridView, 15);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioNumber, 16);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioGridView, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Four text views exist only here and show qualitySafety, questionDeal, applyUserName and
     * mechanicalEquipment.
     */
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ActivitySupervisorLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must stay equal to the slot count given to IncludedLayouts, or the indices used
        // below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySupervisorLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, which is the toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[11]
            , (android.widget.GridView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.GridView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Removes the lookup tags mapBindings relied on from every view that receives text.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.projectPhase.setTag(null);
        this.submitTiem.setTag(null);
        this.tvFinishPercent.setTag(null);
        this.tvSubmitter.setTag(null);
        this.tvWeather.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass writes all texts even while item
                // is null.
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
        // A pending toolbar binding also counts as pending for this screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a mistyped value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 1, which is inside mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, and any other id is ignored.
                return onChangeInclude(((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding ToolbarOriginBinding, int fieldId) {
        // Only BR._all marks 0x1, which lies outside 0x6, so the item is not re-read; the toolbar
        // is rebound at the end of each pass anyway.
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
        synchronized(this) {
            // Snapshot and clear happen under one lock, so changes made during binding trigger a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestionDeal = null;
        com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse item = mItem;
        java.lang.String itemWeather = null;
        java.lang.String itemApplyUserName1 = null;
        java.lang.String itemMechanicalEquipment = null;
        // Stays 0 when item is null, and that 0 is still passed to the formatter.
        long itemCreateTime = 0;
        java.lang.String itemCreateTimeString = null;
        java.lang.String itemName = null;
        java.lang.String itemRemark = null;
        java.lang.String itemFinishPercent = null;
        java.lang.String itemFinishPercentString = null;
        java.lang.String itemQualitySafety = null;

        // For example, after setItem the flags are 0x2 and 0x2 & 0x6 is non-zero, so the fields
        // are read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.questionDeal
                    itemQuestionDeal = item.getQuestionDeal();
                    // read item.weather
                    itemWeather = item.getWeather();
                    // read item.applyUserName
                    itemApplyUserName1 = item.getApplyUserName();
                    // read item.mechanicalEquipment
                    itemMechanicalEquipment = item.getMechanicalEquipment();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.finishPercent
                    itemFinishPercent = item.getFinishPercent();
                    // read item.qualitySafety
                    itemQualitySafety = item.getQualitySafety();
                }


                // read DateUtils.transforTimestamp2String(item.createTime, "yyyy-MM-dd HH:mm:ss")
                itemCreateTimeString = DateUtils.transforTimestamp2String(itemCreateTime, "yyyy-MM-dd HH:mm:ss");


                // read item.finishPercent + '%'
                itemFinishPercentString = itemFinishPercent + "%";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemQualitySafety);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemQuestionDeal);
            // applyUserName is written to both mboundView8 and tvSubmitter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemApplyUserName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemMechanicalEquipment);
            // name is shown in projectPhase and remark in content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPhase, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTiem, itemCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishPercent, itemFinishPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitter, itemApplyUserName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, itemWeather);
        }
        // Runs the toolbar's pending bindings after this binding's own texts are set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
