/*
 * Fills the acceptance detail screen from a ProjectAcceptDetail. setItem stores the item and sets
 * a dirty bit; executeBindings later reads five of the item's properties into text views and
 * formats the creation time as a date string. A 64-bit mask guarded by synchronized(this) records
 * what changed: bit 0 for the toolbar include, bit 1 for the item, and bit 2 for a full
 * invalidation. mapBindings finds the views once and places them in a nine-slot array whose
 * indices the static block sets and the private constructor reads. The included toolbar is
 * invalidated, given the lifecycle owner and rebound together with this binding.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.lib_map.BR;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;
import com.allarix.lib_water_base.Utils.DateUtils;

public class ActivityProjectAcceptDetailBindingImpl extends ActivityProjectAcceptDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are the text views with bound text, 6 is the toolbar,
        // and 7 and 8 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {6},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Only tvSubmitter and recAcceotFlow are located by id; the text views in slots 1 to 5
        // carry bound expressions and mapBindings locates them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.allarix.lib_map.R.id.tvSubmitter, 7);
        sViewsWithIds.put(com.allarix.lib_map.R.id.recAcceotFlow, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectAcceptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProjectAcceptDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that the bound views and the root carried from inflation, leaving those
        // tags free.
        this.acceptContent.setTag(null);
        this.checkStatus.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTiem.setTag(null);
        this.tvSubmitPerson.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass writes all five texts even when
        // no item has been set. In that case four views get null and the time view gets whatever
        // DateUtils returns for a time of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x4, the full-invalidation bit, which executeBindings tests together with
                // the item bit through the mask 0x6.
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
        // Only BR.item is accepted; any other id returns false to tell the caller this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((ProjectAcceptDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProjectAcceptDetail Item) {
        // The field is written outside the lock; only the dirty mask is guarded.
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 (0x2) is the item bit, so a new item refreshes all five texts in the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property listeners that the item property changed.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setItem calls before the
        // pass collapse into one pass that uses the latest item.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object toolbar change sets the include bit; single property changes return
        // false.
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
            // Copies and clears the mask under one lock, so a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemApplyUserName = null;
        long itemCreateTime = 0;
        java.lang.String tvSubmitTimeJavaLangObjectNullJavaLangObjectNullItemCreateTimeJavaLangString = null;
        java.lang.String itemStatusC = null;
        java.lang.String itemRemark = null;
        // Reads mItem once into a local, so every property read in this pass comes from the same
        // object even if setItem runs meanwhile.
        com.allarix.lib_network.net.response_entity.ProjectAcceptDetail item = mItem;
        java.lang.String itemContent = null;

        // The mask 0x6 combines the item bit and the full-invalidation bit, so a toolbar-only
        // change (0x1) skips every read and write here. For example, after setItem the mask is
        // 0x2, and 0x2 & 0x6 = 0x2, so the texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null and the creation time stays 0, so the
                // views are emptied rather than left with old text.
                if (item != null) {
                    // read item.applyUserName
                    itemApplyUserName = item.getApplyUserName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.statusC
                    itemStatusC = item.getStatusC();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.content
                    itemContent = item.getContent();
                }


                // format item.createTime as a date-time string
                tvSubmitTimeJavaLangObjectNullJavaLangObjectNullItemCreateTimeJavaLangString = DateUtils.transforTimestamp2String(itemCreateTime, "yyyy-MM-dd HH:mm:ss");
        }
        // Uses the same mask test as the reads, so writes happen under exactly the same
        // conditions; TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.acceptContent, itemContent);
            TextViewBindingAdapter.setText(this.checkStatus, itemStatusC);
            TextViewBindingAdapter.setText(this.content, itemRemark);
            // submitTiem shows the creation time in yyyy-MM-dd HH:mm:ss form; content shows the
            // remark, while acceptContent shows item.content.
            TextViewBindingAdapter.setText(this.submitTiem, tvSubmitTimeJavaLangObjectNullJavaLangObjectNullItemCreateTimeJavaLangString);
            TextViewBindingAdapter.setText(this.tvSubmitPerson, itemApplyUserName);
        }
        // The toolbar binds after this layout's own texts are written.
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
