/*
 * Binds the work-log activity layout. Its root is a sliding-up panel whose hierarchy includes an
 * up-panel layout and a toolbar layout, and it has one HeWeather6 variable shown as a location
 * line and a condition-and-temperature line. The constructor maps the inflated views into a
 * 42-slot array, hands them to the superclass fields, and calls invalidateAll to schedule the
 * first pass. Setters and child changes set bits in mDirtyFlags under a lock on this.
 * executeBindings takes and clears those bits, writes the two weather texts when bit 0x4 or 0x8 is
 * set, then runs both included bindings.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allarix.lib_network.net.response_entity.HeWeather6;
import com.allarix.qqslcloudtest.BR;
import com.allarix.qqslcloudtest.R;

public class ActivityWorkLogBindingImpl extends ActivityWorkLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the array length passed to mapBindings, one entry per slot from 0 to
        // 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The root at slot 0 includes the up-panel layout; its binding lands in slot 5 and is cast
        // to ActivityWorkLogUpPanelBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"activity_work_log_up_panel"},
            new int[] {5},
            new int[] {R.layout.activity_work_log_up_panel});
        // The ConstraintLayout at slot 1 includes the toolbar layout from the common UI library;
        // its binding lands in slot 4 and becomes titleBar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_origin_inspect"},
            new int[] {4},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin_inspect});
        // Id-located views start at slot 6 because slots 0 to 3 hold tagged views and slots 4 and
        // 5 hold the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qqsl_linearlayout2, 6);
        sViewsWithIds.put(R.id.projectPhase, 7);
        sViewsWithIds.put(R.id.tvSelect, 8);
        sViewsWithIds.put(R.id.etFinishPercent, 9);
        sViewsWithIds.put(R.id.qqsl_linearlayout6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.re_multimedia, 13);
        sViewsWithIds.put(R.id.qqsl_linearlayout9, 14);
        sViewsWithIds.put(R.id.tv_edit_video, 15);
        sViewsWithIds.put(R.id.re_multimedia_video, 16);
        sViewsWithIds.put(R.id.linearAudio, 17);
        sViewsWithIds.put(R.id.tv_edit_audio, 18);
        sViewsWithIds.put(R.id.re_multimedia_audio, 19);
        sViewsWithIds.put(R.id.qqsl_view6, 20);
        sViewsWithIds.put(R.id.qqsl_view3, 21);
        sViewsWithIds.put(R.id.qqsl_view5, 22);
        sViewsWithIds.put(R.id.qqsl_view4, 23);
        sViewsWithIds.put(R.id.qqsl_constraintlayout, 24);
        sViewsWithIds.put(R.id.qqsl_imageview, 25);
        sViewsWithIds.put(R.id.tvAddress, 26);
        sViewsWithIds.put(R.id.llBottom, 27);
        sViewsWithIds.put(R.id.consMemberPlace, 28);
        sViewsWithIds.put(R.id.llMemberPlace, 29);
        sViewsWithIds.put(R.id.tvMemberPlaceSelect, 30);
        sViewsWithIds.put(R.id.recyMemberPlace, 31);
        sViewsWithIds.put(R.id.tvMaterialSelect, 32);
        sViewsWithIds.put(R.id.recyMatrial, 33);
        sViewsWithIds.put(R.id.consMachine, 34);
        sViewsWithIds.put(R.id.llMachine, 35);
        sViewsWithIds.put(R.id.tvMachineSelect, 36);
        sViewsWithIds.put(R.id.recyMachinePlace, 37);
        sViewsWithIds.put(R.id.et_remark, 38);
        sViewsWithIds.put(R.id.qqsl_linearlayout10, 39);
        sViewsWithIds.put(R.id.bt_submit, 40);
        sViewsWithIds.put(R.id.bt_save, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 3 receives the location text in executeBindings, and slot 1 above is the host of the
     * toolbar include; neither has a public field in the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root once and fills the 42-element array from view tags and from the id
     * table; the private constructor then casts each slot.
     */
    public ActivityWorkLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must follow the superclass constructor's
        // parameter list. The 2 is the local field count, matching the two child bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this view; the same is done for
        // slots 0, 2 and 3.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.qqslTextview3.setTag(null);
        this.slidingLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass; without it no text is written until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 is the full-refresh bit. It falls inside
                // the 0xc mask that executeBindings tests, so both weather texts are rewritten
                // even if heWeather6 was never set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind so their work is already pending when
        // executeBindingsOn reaches them.
        titleBar.invalidateAll();
        upPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either included binding still has work, even if this binding's own
        // flags are zero.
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
        // Only heWeather6 is accepted; any other id returns false. A null value passes the cast,
        // while an object of another type throws ClassCastException.
        if (BR.heWeather6 == variableId) {
            setHeWeather6((HeWeather6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeWeather6(@Nullable HeWeather6 HeWeather6) {
        // The field is written before the flag is set under the lock, so a later pass that sees
        // 0x4 also reads this value.
        this.mHeWeather6 = HeWeather6;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding for the heWeather6 property; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.heWeather6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that they share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        upPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the up panel and 1 is the title bar, as the flag mapping at the end of
        // the class shows; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpPanel((com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpPanel(com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; property-specific notifications are
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding TitleBar, int fieldId) {
        // Same rule as for the up panel, using bit 0x2.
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
        // Flags are copied and zeroed in one locked step. Bits set by a setter while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heWeather6NowCondTxt = null;
        java.lang.String heWeather6NowTmp = null;
        com.allarix.lib_network.net.response_entity.Update heWeather6Update = null;
        com.allarix.lib_network.net.response_entity.Now heWeather6Now = null;
        java.lang.String heWeather6UpdateLoc = null;
        java.lang.String qqslTextview3Text = null;

        // Read once into a local so the whole pass uses a single value even if setHeWeather6 runs
        // at the same time.
        com.allarix.lib_network.net.response_entity.HeWeather6 heWeather6 = mHeWeather6;

        // 0xc combines bit 0x4 (heWeather6 set) and bit 0x8 (full refresh); bits 0x1 and 0x2 from
        // the children do not enter this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null heWeather6 leaves now and update null, and every derived string then
                // stays null.
                if (heWeather6 != null) {
                    // read heWeather6.now
                    heWeather6Now = heWeather6.getNow();
                    // read heWeather6.update
                    heWeather6Update = heWeather6.getUpdate();
                }


                // Condition and temperature are read only when now exists; a missing update does
                // not affect them.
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
        // Both texts are written under the same mask. The condition text is built by Java string
        // concatenation, which turns a null part into the word null. With cond "Sunny" and tmp
        // "25" it reads "Sunny  25℃"; with heWeather6 null it reads "null  null℃", while the
        // location text is set to null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heWeather6UpdateLoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqslTextview3, qqslTextview3Text);
        }
        // The included bindings run after this binding's own views, on every pass whatever bits
        // were set.
        executeBindingsOn(titleBar);
        executeBindingsOn(upPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upPanel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): heWeather6
        flag 3 (0x8L): null
    flag mapping end*/
}
