/*
 * Binds a work-log detail response to the text views of a layout that embeds a toolbar layout, and
 * passes lifecycle, invalidation and rebind work on to that embedded toolbar binding. The
 * constructor maps 17 view slots from the root view, hands them to the base class, clears the tags
 * on the views whose text is bound, and marks everything dirty so the first pass fills them.
 * setItem stores the item, raises a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits under the object lock, reads the item's fields only when the item bit or the
 * full-invalidate bit is set, writes six text views, and finally binds the toolbar. The three bits
 * are 0x1 for a toolbar change, 0x2 for an item change and 0x4 for a full invalidate.
 */
package com.allarix.lib_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_map.BR;

public class ActivityWorkLogDetailBindingImpl extends ActivityWorkLogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17, the same total slot count that the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 7, under the root at slot 0, is filled by the toolbar_origin include, which is why
        // bindings[7] is later cast to ToolbarOriginBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {7},
            new int[] {R.layout.toolbar_origin});
        // Views that have ids but no bound text take slots 8 to 16; slots 1 to 6 hold the views
        // whose text the item drives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoNumber, 8);
        sViewsWithIds.put(com.allarix.lib_map.R.id.photoGridView, 9);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideNumber, 10);
        sViewsWithIds.put(com.allarix.lib_map.R.id.voideGridView, 11);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioNumber, 12);
        sViewsWithIds.put(com.allarix.lib_map.R.id.audioGridView, 13);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recyMember, 14);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recyMaterial, 15);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recyMachine, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 17-slot array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included toolbar is observed, at
        // local id 0, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[7]
            , (android.widget.GridView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.GridView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the root (slot 0) and on the six text views the item drives
        // (slots 1 to 6).
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectPhase.setTag(null);
        this.submitTiem.setTag(null);
        this.tvFinishPercent.setTag(null);
        this.tvSubmitter.setTag(null);
        this.tvWeather.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches include and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the full-invalidate bit 0x4 replaces any partial
                // bits; it falls inside the 0x6 mask, so the next pass rewrites every item text.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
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
        // The toolbar's pending state is checked outside this object's lock, after the local bits
        // are found clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the state unchanged.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.WorkLogDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.WorkLogDetailResponse Item) {
        // The field is written before the bit is raised, so a pass that sees bit 0x2 reads the new
        // item when it loads mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // ViewDataBinding is observable, so listeners registered on this binding are told that the
        // item property changed.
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
        // Local field 0 is the included toolbar; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar raises bit 0x1; a change to a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a toolbar change alone rewrites no
                    // item text and only reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a bit raised during the pass is
        // not lost; it leaves the binding pending for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemRemark = null;
        java.lang.String intput = null;
        java.lang.String itemApplyUserName = null;
        java.lang.String itemWeather = null;
        java.lang.String itemFinishPercent = null;
        com.allarix.lib_network.net.response_entity.WorkLogDetailResponse item = mItem;
        // If item is null these defaults stay: the timestamp is 0 and the strings are null.
        long itemCreateTime = 0;

        // 0x6 is item bit 0x2 plus full bit 0x4, so a pass triggered only by the toolbar bit 0x1
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // When item is null, intput is still computed from timestamp 0, and
                // itemFinishPercent becomes "null%" because Java concatenation renders null as
                // "null"; for a finishPercent of "45" the text is "45%".
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.applyUserName
                    itemApplyUserName = item.getApplyUserName();
                    // read item.finishPercent
                    itemFinishPercent = item.getFinishPercent();
                    // read item.name
                    itemName = item.getName();
                    // read item.weather
                    itemWeather = item.getWeather();
                }

                // read DateUtils.transforTimestamp2String(item.createTime, "yyyy-MM-dd HH:mm:ss")
                intput = com.allarix.lib_water_base.Utils.DateUtils.transforTimestamp2String(itemCreateTime, "yyyy-MM-dd HH:mm:ss");
                // read (item.finishPercent) + ("%")
                itemFinishPercent = (itemFinishPercent) + ("%");
        }
        // Same mask as above, so views are written only in passes that computed new values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPhase, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTiem, intput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishPercent, itemFinishPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitter, itemApplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, itemWeather);
        }
        // Runs on every pass, so the toolbar binding flushes its own pending changes whichever bit
        // caused this pass.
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
