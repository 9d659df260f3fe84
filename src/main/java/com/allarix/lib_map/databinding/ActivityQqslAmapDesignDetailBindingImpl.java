/*
 * Concrete binding for the design detail layout: it finds the twelve id-bearing views plus the
 * root LinearLayout in one walk of the tree and passes them to the abstract parent. The layout has
 * no variables or expressions, so the dirty-flag logic only records that a first binding pass is
 * pending and clears it when the pass runs. setVariable returns true for any id without storing
 * anything.
 */
package com.allarix.lib_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public class ActivityQqslAmapDesignDetailBindingImpl extends ActivityQqslAmapDesignDetailBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so
        // these slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_details_relativeLayout, 1);
        sViewsWithIds.put(R.id.buildAttribute, 2);
        sViewsWithIds.put(R.id.point_fontImage, 3);
        sViewsWithIds.put(R.id.buildImage, 4);
        sViewsWithIds.put(R.id.point_name, 5);
        sViewsWithIds.put(R.id.point_type, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.point_center, 8);
        sViewsWithIds.put(R.id.tv_bim, 9);
        sViewsWithIds.put(R.id.navigation, 10);
        sViewsWithIds.put(R.id.lofting, 11);
        sViewsWithIds.put(R.id.detail_info, 12);
    }
    /**
     * Holds the root view, because the parent class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQqslAmapDesignDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-slot array, 12 ids plus the root; this count
        // has to grow if an id is added to the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQqslAmapDesignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static map: R.id.detail_info was put at 12, so
        // bindings[12] becomes detailInfo. Changing a slot there without changing it here would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.allarix.lib_map.custom.EduSohoIconView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on root so the
        // library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending and schedules it, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag needed, since there are no variables whose changes must
                // be tracked apart.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
