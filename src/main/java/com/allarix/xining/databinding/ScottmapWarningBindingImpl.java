/*
 * Concrete binding for scottmap_warning. It has no variables and no observed fields, so its only
 * jobs are locating views and keeping a dirty flag. The public constructor has mapBindings walk
 * the root and fill one array slot for each id registered in sViewsWithIds. The private
 * constructor then casts those slots into the superclass's typed fields. executeBindings has
 * nothing to write, so a rebind only clears mDirtyFlags.
 */
package com.allarix.xining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.R;

public class ScottmapWarningBindingImpl extends ScottmapWarningBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why the ids run from 1 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.cruiseOperationCard, 2);
        sViewsWithIds.put(R.id.cruiseOperationLayout, 3);
        sViewsWithIds.put(R.id.ll_order_content, 4);
        sViewsWithIds.put(R.id.showLay, 5);
        sViewsWithIds.put(R.id.showImage, 6);
        sViewsWithIds.put(R.id.timeLength, 7);
        sViewsWithIds.put(R.id.lookRiverLay, 8);
        sViewsWithIds.put(R.id.lookTypeMessage, 9);
        sViewsWithIds.put(R.id.operationDesLay, 10);
        sViewsWithIds.put(R.id.distance, 11);
        sViewsWithIds.put(R.id.linear_problem_record, 12);
        sViewsWithIds.put(R.id.recordAccount, 13);
        sViewsWithIds.put(R.id.lockState, 14);
        sViewsWithIds.put(R.id.cruiseState, 15);
        sViewsWithIds.put(R.id.record, 16);
        sViewsWithIds.put(R.id.cruisePrompt, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.riverName, 19);
        sViewsWithIds.put(R.id.administrativeMap, 20);
        sViewsWithIds.put(R.id.administrativeMap_tv, 21);
        sViewsWithIds.put(R.id.satelliteMap, 22);
        sViewsWithIds.put(R.id.satelliteMap_tv, 23);
        sViewsWithIds.put(R.id.map_position, 24);
        sViewsWithIds.put(R.id.map_records, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 26 is the root at slot 0 plus the 25 registered ids.
     */
    public ScottmapWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScottmapWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast index must match the slot given
        // to that id above. For example, R.id.administrativeMap is stored at 20, so bindings[20]
        // becomes the first view argument, administrativeMap. A wrong index throws
        // ClassCastException when the types differ, or binds the wrong view when they match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the layout's root, a RelativeLayout. It has no entry in sViewsWithIds, so
        // it is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared first, and setRootTag then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled. Field initializers run before this
        // constructor body, so this call replaces the all-ones start value of mDirtyFlags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between the thread that invalidates and the one that runs
        // executeBindings.
        synchronized(this) {
                // One bit is enough because nothing is tracked separately; any nonzero value means
                // a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and the value are ignored and true is
        // returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change notification can apply, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No view is written, so text and images that callers have set
            // stay as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
