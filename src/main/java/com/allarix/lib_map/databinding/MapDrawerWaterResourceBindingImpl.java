/*
 * Concrete binding for the water resource drawer. A static table assigns each of 21 view ids a
 * slot from 1 to 21, and mapBindings fills a 22-slot array while walking the inflated tree. The
 * private constructor hands those slots to the abstract parent in its alphabetical parameter
 * order. There are no variables or observed fields, so each binding pass only clears a single
 * dirty bit and leaves every view as inflated.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public class MapDrawerWaterResourceBindingImpl extends MapDrawerWaterResourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 belongs to the root ScrollView; the ids take slots 1 through 21. A new id must
        // get a fresh slot, and the count passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planemapLinear, 1);
        sViewsWithIds.put(R.id.planemapImageView, 2);
        sViewsWithIds.put(R.id.planemapTextView, 3);
        sViewsWithIds.put(R.id.satellitemapLinear, 4);
        sViewsWithIds.put(R.id.satellitemapImageView, 5);
        sViewsWithIds.put(R.id.satellitemapTextView, 6);
        sViewsWithIds.put(R.id.llWaterResource, 7);
        sViewsWithIds.put(R.id.ivWaterResourceSelectAll, 8);
        sViewsWithIds.put(R.id.gvWaterResource, 9);
        sViewsWithIds.put(R.id.llWaterOrigin, 10);
        sViewsWithIds.put(R.id.ivWaterOriginSelectAll, 11);
        sViewsWithIds.put(R.id.gvWaterOrigin, 12);
        sViewsWithIds.put(R.id.llBuilding, 13);
        sViewsWithIds.put(R.id.ivBuildingSelectAll, 14);
        sViewsWithIds.put(R.id.gvBuilding, 15);
        sViewsWithIds.put(R.id.llBoundary, 16);
        sViewsWithIds.put(R.id.ivBoundarySelectAll, 17);
        sViewsWithIds.put(R.id.gvBoundary, 18);
        sViewsWithIds.put(R.id.llPrimaryWaterFunction, 19);
        sViewsWithIds.put(R.id.ivPrimaryWaterFunctionSelectAll, 20);
        sViewsWithIds.put(R.id.gvPrimaryWaterFunction, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MapDrawerWaterResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot (21), leaving room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MapDrawerWaterResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are given in the parent constructor's alphabetical order. For example, the first
        // argument is bindings[18], the slot mapped from R.id.gvBoundary, and it becomes
        // gvBoundary. Slot 7 (llWaterResource) is passed fifteenth. Reordering these lines swaps
        // views silently if the types match, and throws ClassCastException if they do not.
        super(bindingComponent, root, 0
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[18]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[15]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[21]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[12]
            , (com.allarix.lib_map.custom.SodukuGridView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout's tag from the root. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so a freshly built binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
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
            // No variables exist in this layout, so nothing is kept and every id is reported as
            // handled.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
