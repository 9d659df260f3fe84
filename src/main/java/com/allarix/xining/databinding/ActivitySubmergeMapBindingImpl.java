/*
 * Builds the concrete binding for activity_submerge_map. A static table maps each view id to a
 * slot in a 28-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the parent's typed fields. The layout has no variables of its
 * own. Its work is tracking a dirty bitmask and forwarding invalidation, pending-binding checks,
 * the lifecycle owner and execution to the included drawer binding left. A change reported by left
 * sets bit 0, a full invalidation sets bit 1, and executeBindings clears both before running
 * left's bindings.
 */
package com.allarix.xining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.BR;
import com.allarix.xining.R;

public class ActivitySubmergeMapBindingImpl extends ActivitySubmergeMapBinding  {

    /**
     * Describes the single include: it sits inside the view in slot 1, its binding is stored in
     * slot 2, and it is built from map_drawer_picture_example. The 28 matches the array size
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_picture_example"},
            new int[] {2},
            new int[] {R.layout.map_drawer_picture_example});
        // Slots 3 to 27 are views found by id. Slots 0 to 2 are the root, the include's parent and
        // the include, which are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.backText, 4);
        sViewsWithIds.put(R.id.mapTitle, 5);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 6);
        sViewsWithIds.put(R.id.drawerlayout, 7);
        sViewsWithIds.put(R.id.re_all, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.detailsTitle, 10);
        sViewsWithIds.put(R.id.detailLayout, 11);
        sViewsWithIds.put(R.id.attributesListview, 12);
        sViewsWithIds.put(R.id.attributeOperation, 13);
        sViewsWithIds.put(R.id.rivers, 14);
        sViewsWithIds.put(R.id.riverDetailsLayout, 15);
        sViewsWithIds.put(R.id.riverDetails, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.detailsClose, 18);
        sViewsWithIds.put(R.id.cons_pull, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.linear_legend, 22);
        sViewsWithIds.put(R.id.legendImageView, 23);
        sViewsWithIds.put(R.id.cons_progress, 24);
        sViewsWithIds.put(R.id.ll_play, 25);
        sViewsWithIds.put(R.id.iv_paly_arrow, 26);
        sViewsWithIds.put(R.id.progress, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point the library uses for this layout; mapBindings walks root once and returns the
     * filled slot array.
     */
    public ActivitySubmergeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot index, not parameter position, decides each view: the first argument comes from slot 13
     * and left from slot 2. Changing the id table therefore means changing these casts. The 1
     * reserves one observable slot, which is used for left.
     */
    private ActivitySubmergeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (com.allarix.xining.databinding.MapDrawerPictureExampleBinding) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            );
        // legendLinear and the root carried binding tags only so mapBindings could find them;
        // clearing the tags leaves them free for other use.
        this.legendLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Puts the binding in the fully dirty state so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 1, which drops any pending bit 0 from left, then invalidates
     * left too so both layouts rebind on the next request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        left.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own mask is nonzero or if left still has work. The own flags are read
     * under the lock first, then left is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and keeps no value, as the class has no field to hold one.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to left so that observation in the included layout follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered field, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.allarix.xining.databinding.MapDrawerPictureExampleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice from left counts. It sets bit 0, so a mask of 0x2 after invalidateAll
     * becomes 0x3, and returning true makes the base class request a rebind.
     */
    private boolean onChangeLeft(com.allarix.xining.databinding.MapDrawerPictureExampleBinding LeftObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running left's bindings, so a change reported during that run sets a
     * bit again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(left);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): null
    flag mapping end*/
}
