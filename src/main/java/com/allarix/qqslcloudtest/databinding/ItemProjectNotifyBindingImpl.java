/*
 * Binds one notification entry to a row. When the bound item changes, the row shows the item's
 * typeC as the title, its first two characters in the image text view, and its modifyTime
 * formatted as yyyy-MM-dd HH:mm:ss. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits and writes
 * all three texts in one pass. The constructor finds the views once with mapBindings, hands them
 * to the superclass and marks everything dirty so the first pass fills every text.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemProjectNotifyBindingImpl extends ItemProjectNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id and put in slots 4 to 8 of the bindings
        // array; slots 0 to 3 are card, tvTitle, tvTime and image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_entire, 4);
        sViewsWithIds.put(R.id.qqsl_linearlayout, 5);
        sViewsWithIds.put(R.id.project_module, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.view_divid, 8);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; the starting all-ones value
     * is replaced by 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one entry for each slot 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProjectNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.card.setTag(null);
        this.image.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost
                // because executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until the first executeBindings clears the flags, and
                // again after each setItem.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id returns false so the caller knows it was
        // not consumed, and a value of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.allarix.lib_network.net.response_entity.NotifyContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.allarix.lib_network.net.response_entity.NotifyContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind makes the scheduled executeBindings refresh all
            // three texts; two setItem calls before it runs bind only the second item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setItem racing with this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modifyTime = 0L;
        com.allarix.lib_network.net.response_entity.NotifyContent mItem = this.mItem;
        java.lang.String typeCJava_lang_StringMItemTypeC = null;
        java.lang.String tvTimeJavaLangStringModifyTimeStringDefaultPatternYyyyMmDdHhMmSs = null;
        java.lang.String tvTitleJavaLangStringMItemTypeCSubstring02String = null;

        // Mask 0x3 covers both bits: 0x2 after construction and 0x1 after setItem both give a
        // nonzero result and recompute everything.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, modifyTime stays 0 and typeC stays null, so the time is
                // formatted from 0 and both title views get null text.
                if (mItem != null) {
                    // read item.modifyTime
                    modifyTime = mItem.getModifyTime();
                    // read item.typeC
                    typeCJava_lang_StringMItemTypeC = mItem.getTypeC();
                }


                // format item.modifyTime as yyyy-MM-dd HH:mm:ss
                tvTimeJavaLangStringModifyTimeStringDefaultPatternYyyyMmDdHhMmSs = com.allarix.lib_water_base.Utils.DateUtils.transforTimestamp2String(modifyTime, "yyyy-MM-dd HH:mm:ss");


                // typeC needs at least two characters, since substring(0,2) throws
                // StringIndexOutOfBoundsException otherwise; for typeC "ABCD", image shows "AB"
                // and tvTitle shows "ABCD".
                if (typeCJava_lang_StringMItemTypeC != null) {
                    // first two characters of item.typeC
                    tvTitleJavaLangStringMItemTypeCSubstring02String = typeCJava_lang_StringMItemTypeC.substring(0,2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.image, tvTitleJavaLangStringMItemTypeCSubstring02String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringModifyTimeStringDefaultPatternYyyyMmDdHhMmSs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, typeCJava_lang_StringMItemTypeC);
        }
    }
}
