/*
 * Shows one ProjectContentModel in a card: its title goes into text and its corlor into
 * cardView3's background color. setItem and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears the bits under the object's lock and writes
 * both values. The constructor locates the views with mapBindings and clears their tags before the
 * first full invalidation.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ItemProjectContentBindingImpl extends ItemProjectContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id only and get no model values, so their tags are left
        // as they are.
        sViewsWithIds.put(R.id.cons_entire, 3);
        sViewsWithIds.put(R.id.project_module, 4);
        sViewsWithIds.put(R.id.image, 5);
    }

    public ItemProjectContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 and 2 are text and cardView3, which receive values, and
        // 3 to 5 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        this.cardView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It passes the same 0x3 test as the 0x1 item bit, so
                // either bit rewrites both views.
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
        // Only BR.item is handled. Other ids return false without touching mItem.
        if (BR.item == variableId) {
            setItem((com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under one lock, so an item set while this pass runs leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String projectContentModelGetTitle = null;
        com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel item = mItem;
        int projectContentModelGetCorlor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and the color 0, so the card background
                // becomes the color int 0, which is fully transparent, and the text is emptied.
                if (item != null) {
                    // read item.title
                    projectContentModelGetTitle = item.getTitle();
                    // read item.corlor
                    projectContentModelGetCorlor = item.getCorlor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setCardBackgroundColor runs on every pass with no check against the current color.
            // The text adapter, by contrast, skips an unchanged string.
            this.cardView3.setCardBackgroundColor(projectContentModelGetCorlor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, projectContentModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
