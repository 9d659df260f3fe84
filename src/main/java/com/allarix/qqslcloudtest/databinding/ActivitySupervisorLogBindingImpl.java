/*
 * Binds the supervisor-log screen's views to a weather object and to two nested bindings, a
 * toolbar and a panel. The constructor collects 36 views into an array through mapBindings, using
 * the include and id tables below. It passes most of those views to the parent, resets the tags of
 * the views bound here, and marks everything dirty. Setting the weather variable, or a nested
 * binding reporting a whole-object change, ORs a bit into mDirtyFlags under the instance lock.
 * executeBindings takes that mask, rewrites the location and condition texts only when bit 0x4 or
 * 0x8 is set, and then runs both nested bindings.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ActivitySupervisorLogBindingImpl extends ActivitySupervisorLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total number of bound slots and matches the count passed to mapBindings, so
        // every slot index used below and in the constructor must stay between 0 and 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 0 includes the panel layout; that binding fills slot 5 and is cast to
        // ActivityWorkLogUpPanelBinding as upPanel.
        sIncludes.setIncludes(0, 
            new String[] {"activity_work_log_up_panel"},
            new int[] {5},
            new int[] {R.layout.activity_work_log_up_panel});
        // The view in slot 1 includes the toolbar layout from the shared UI library; that binding
        // fills slot 4 and becomes titleBar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin_inspect"},
            new int[] {4},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_inspect});
        // Maps view ids to slots so that mapBindings can place views that have ids but no
        // expressions; slots 6 through 35 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qqsl_linearlayout2, 6);
        sViewsWithIds.put(R.id.projectPhase, 7);
        sViewsWithIds.put(R.id.tvSelect, 8);
        sViewsWithIds.put(R.id.etFinishPercent, 9);
        sViewsWithIds.put(R.id.qqsl_linearlayout6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.re_multimedia, 13);
        sViewsWithIds.put(R.id.qqsl_view6, 14);
        sViewsWithIds.put(R.id.qqsl_linearlayout9, 15);
        sViewsWithIds.put(R.id.tv_edit_video, 16);
        sViewsWithIds.put(R.id.re_multimedia_video, 17);
        sViewsWithIds.put(R.id.qqsl_view3, 18);
        sViewsWithIds.put(R.id.linearAudio, 19);
        sViewsWithIds.put(R.id.tv_edit_audio, 20);
        sViewsWithIds.put(R.id.re_multimedia_audio, 21);
        sViewsWithIds.put(R.id.qqsl_view5, 22);
        sViewsWithIds.put(R.id.qqsl_constraintlayout, 23);
        sViewsWithIds.put(R.id.qqsl_imageview, 24);
        sViewsWithIds.put(R.id.tvAddress, 25);
        sViewsWithIds.put(R.id.qqsl_view4, 26);
        sViewsWithIds.put(R.id.llBottom, 27);
        sViewsWithIds.put(R.id.etQualitySafety, 28);
        sViewsWithIds.put(R.id.etQuestionDeal, 29);
        sViewsWithIds.put(R.id.etPeoplesUser, 30);
        sViewsWithIds.put(R.id.etMachine, 31);
        sViewsWithIds.put(R.id.et_remark, 32);
        sViewsWithIds.put(R.id.qqsl_linearlayout10, 33);
        sViewsWithIds.put(R.id.bt_submit, 34);
        sViewsWithIds.put(R.id.bt_save, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 3 has no public field and receives the location string from the weather update.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySupervisorLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by slot, which
        // the private constructor reads at fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySupervisorLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: titleBar is field 0 and upPanel is field 1,
        // matching the cases in onFieldChange. The casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) bindings[5]
            );
        // Views that carry expressions or includes have their tags reset to null before setRootTag
        // attaches this binding to the root.
        this.slidingLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.qqslTextview3.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable behind it, but it falls inside the 0xc mask tested in
                // executeBindings, so both texts are written on the first pass even if no weather
                // object was ever set.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding keeps its own dirty mask, so each must be invalidated directly; the
        // single requestRebind then schedules a pass that also executes them.
        titleBar.invalidateAll();
        upPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the nested bindings are asked, and each of them checks
            // its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (upPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the heWeather6 id is accepted; any other id changes nothing and returns false,
        // telling the caller the variable was not consumed.
        if (BR.heWeather6 == variableId) {
            setHeWeather6((com.allarix.lib_network.net.response_entity.HeWeather6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeWeather6(@Nullable com.allarix.lib_network.net.response_entity.HeWeather6 HeWeather6) {
        // Null is allowed. Bit 0x4 makes the next pass recompute both texts from whatever is
        // stored here.
        this.mHeWeather6 = HeWeather6;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.heWeather6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        upPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 or 1 is ignored and returns false, so no rebind
                // is requested.
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) object, fieldId);
            case 1 :
                return onChangeUpPanel((com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Bit 0x1 lies outside the 0xc mask, so it keeps hasPendingBindings true, while the
        // toolbar itself runs through executeBindingsOn on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpPanel(com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding UpPanel, int fieldId) {
        // Same rule as for the toolbar, using bit 0x2 for the panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and then zeroing it under the lock means a change that arrives
            // during this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heWeather6NowCondTxt = null;
        java.lang.String heWeather6NowTmp = null;
        com.allarix.lib_network.net.response_entity.Update heWeather6Update = null;
        com.allarix.lib_network.net.response_entity.Now heWeather6Now = null;
        java.lang.String heWeather6UpdateLoc = null;
        java.lang.String qqslTextview3Text = null;
        com.allarix.lib_network.net.response_entity.HeWeather6 heWeather6 = mHeWeather6;

        // 0xc joins bit 0x4 (weather set) and bit 0x8 (full invalidate).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null weather object leaves now and update null, so every value read below
                // stays null.
                if (heWeather6 != null) {
                    // read heWeather6.now
                    heWeather6Now = heWeather6.getNow();
                    // read heWeather6.update
                    heWeather6Update = heWeather6.getUpdate();
                }


                // When now is null, condTxt and tmp stay null and string concatenation gives "null
                // null℃"; with condTxt "Sunny" and tmp "21" the result is "Sunny  21℃".
                if (heWeather6Now != null) {
                    // read heWeather6.now.condTxt
                    heWeather6NowCondTxt = heWeather6Now.getCond_txt();
                    // read heWeather6.now.tmp
                    heWeather6NowTmp = heWeather6Now.getTmp();
                }
                if (heWeather6Update != null) {
                    // read heWeather6.update.loc
                    heWeather6UpdateLoc = heWeather6Update.getLoc();
                }


                // read (((heWeather6.now.condTxt) + ("  ")) + (heWeather6.now.tmp)) + ("℃")
                qqslTextview3Text = (((heWeather6NowCondTxt) + ("  ")) + (heWeather6NowTmp)) + ("℃");
        }
        // The same mask guards the writes, so the views change only when the values above were
        // just recomputed; a null location is passed to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heWeather6UpdateLoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqslTextview3, qqslTextview3Text);
        }
        // The nested bindings run after this binding's own writes, on every pass, whichever bits
        // were set.
        executeBindingsOn(titleBar);
        executeBindingsOn(upPanel);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): upPanel
        flag 2 (0x4L): heWeather6
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
