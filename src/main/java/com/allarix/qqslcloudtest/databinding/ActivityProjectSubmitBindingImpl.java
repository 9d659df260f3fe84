/*
 * Concrete binding for the project-submit layout. Two static tables tell mapBindings which of 26
 * array slots each view fills, and the constructor passes those slots to the parent in its
 * parameter order. The only observed part is the included toolbar, titleBar, and invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to it. mDirtyFlags uses bit
 * 0 for a titleBar change and bit 1 for invalidateAll, and executeBindings clears both.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

 public class ActivityProjectSubmitBindingImpl extends ActivityProjectSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count, the same number passed to mapBindings. setIncludes(0, ...)
        // declares that the slot-0 view holds one include, toolbar_origin_inspect, whose binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin_inspect"},
            new int[] {1},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_inspect});
        // Maps each view id to its slot, covering slots 2 to 25. Slots 0 and 1 are absent because
        // the root and the include are located by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qqsl_linearlayout2, 2);
        sViewsWithIds.put(R.id.projectPhase, 3);
        sViewsWithIds.put(R.id.qqsl_linearlayout12, 4);
        sViewsWithIds.put(R.id.tvSelect, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.qqsl_linearlayout6, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.re_multimedia, 10);
        sViewsWithIds.put(R.id.qqsl_linearlayout9, 11);
        sViewsWithIds.put(R.id.tv_edit_video, 12);
        sViewsWithIds.put(R.id.re_multimedia_video, 13);
        sViewsWithIds.put(R.id.linearAudio, 14);
        sViewsWithIds.put(R.id.tv_edit_audio, 15);
        sViewsWithIds.put(R.id.re_multimedia_audio, 16);
        sViewsWithIds.put(R.id.qqsl_view6, 17);
        sViewsWithIds.put(R.id.qqsl_view3, 18);
        sViewsWithIds.put(R.id.qqsl_view5, 19);
        sViewsWithIds.put(R.id.qqsl_view4, 20);
        sViewsWithIds.put(R.id.llBottom, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.qqsl_linearlayout10, 23);
        sViewsWithIds.put(R.id.bt_submit, 24);
        sViewsWithIds.put(R.id.bt_save, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProjectSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[] of 26 entries, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, the titleBar binding, which
        // appears as local field id 0 in onFieldChange. Each cast index must agree with
        // sViewsWithIds. For example, bt_save is put at 25, and bindings[25] is the first view
        // argument, btSave.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the slot-0 view's tag once mapping is done, so the tag that located it no longer
        // marks it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty straight away, so the first pass runs executeBindings, which
        // includes the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bit 1 is set alone. hasPendingBindings treats any
                // non-zero value as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately before
        // requestRebind schedules the pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning every property changed, sets bit 0. A change to a single named
     * property returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared under the lock before the work runs. An invalidation that
            // arrives during the pass sets them again and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings. This binding evaluates nothing of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Nothing is stored; every id, known or unknown, is reported as set.
         boolean variableSet = true;
         return variableSet;
     }
}
