/*
 * Binds a new-project screen to a BuildNewProjectModel whose four MapModel properties (number,
 * name, origin, type) each feed one included item layout, next to a toolbar include and a submit
 * button. Setters and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, rereads the affected properties,
 * re-registers observation on them and pushes them into the includes. The reverse direction uses
 * four PropertyChangedInverseListener fields, attached on a full rebind, which copy an include's
 * changed MapModel back into the model. The included bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.BR;

/**
 * Concrete binding for the screen; the private constructor hands the mapped views to the base
 * class, and the rest of the class keeps them in sync with the model.
 */
public class ActivityBuildNewProjectBindingImpl extends ActivityBuildNewProjectBinding {

    /**
     * Records which slots of the bindings array are filled by included layouts rather than plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count of the bindings array, the same number the public constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root ConstraintLayout, hosts the toolbar include, which lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {6},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Slot 1, the options LinearLayout, hosts four includes in slots 2 to 5; the first two
        // share one item layout and the last two another, matching the two binding types the
        // constructor casts them to.
        sIncludes.setIncludes(1, 
            new String[] {"item_start_key_map_element_text_edit_horizon", "item_start_key_map_element_text_edit_horizon", "item_start_key_map_element_text_text_horizon", "item_start_key_map_element_text_text_horizon"},
            new int[] {2, 3, 4, 5},
            new int[] {com.allarix.lib_common_ui.R.layout.item_start_key_map_element_text_edit_horizon,
                com.allarix.lib_common_ui.R.layout.item_start_key_map_element_text_edit_horizon,
                com.allarix.lib_common_ui.R.layout.item_start_key_map_element_text_text_horizon,
                com.allarix.lib_common_ui.R.layout.item_start_key_map_element_text_text_horizon});
        // Views found by id instead of by binding tag: the count TextView goes to slot 7 and the
        // submit Button to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tv_count, 7);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.bt_submit, 8);
    }
    /**
     * Root view from slot 0; its tag is cleared in the constructor like the options layout's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // inverse listeners that were last attached to the included bindings
    private InverseBindingListener mOldEventMapModel1034999461;
    private InverseBindingListener mOldEventMapModel1295258941;
    private InverseBindingListener mOldEventMapModel1644783101;
    private InverseBindingListener mOldEventMapModel947390115;
    /**
     * Fires when the project-name include reports that its mapModel property changed, reads the
     * include's current MapModel and hands it to setProjectName. If no model is set, the value is
     * dropped and nothing is queued for later.
     */
    private ViewDataBinding.PropertyChangedInverseListener iclProjectNamemapModel = new ViewDataBinding.PropertyChangedInverseListener(BR.mapModel) {
        @Override
        public void onChange() {
            // Inverse of buildNewProjectModel.projectName.mapModel
            //         is buildNewProjectModel.setProjectName((com.allarix.lib_common_ui.base.model.MapModel) callbackArg_0)
            com.allarix.lib_common_ui.base.model.MapModel iclProjectNameMapModel = iclProjectName.getMapModel();
            // buildNewProjectModel != null
            boolean buildNewProjectModelJavaLangObjectNull = false;
            // buildNewProjectModel.setProjectName(com.allarix.lib_common_ui.base.model.MapModel)
            com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel buildNewProjectModel = mBuildNewProjectModel;



            // The null check is made on the local copy taken above, so the setter is called on the
            // same instance that was checked.
            buildNewProjectModelJavaLangObjectNull = (buildNewProjectModel) != (null);
            if (buildNewProjectModelJavaLangObjectNull) {





                // The cast is a no-op on the declared type; the include's MapModel instance itself
                // becomes the model's project name.
                buildNewProjectModel.setProjectName(((com.allarix.lib_common_ui.base.model.MapModel) (iclProjectNameMapModel)));
            }
        }
    };
    /**
     * Same pattern as the name listener, feeding setProjectNo from the project-number include.
     */
    private ViewDataBinding.PropertyChangedInverseListener iclProjectNomapModel = new ViewDataBinding.PropertyChangedInverseListener(BR.mapModel) {
        @Override
        public void onChange() {
            // Inverse of buildNewProjectModel.projectNo.mapModel
            //         is buildNewProjectModel.setProjectNo((com.allarix.lib_common_ui.base.model.MapModel) callbackArg_0)
            com.allarix.lib_common_ui.base.model.MapModel iclProjectNoMapModel = iclProjectNo.getMapModel();
            // buildNewProjectModel != null
            boolean buildNewProjectModelJavaLangObjectNull = false;
            // buildNewProjectModel.setProjectNo(com.allarix.lib_common_ui.base.model.MapModel)
            com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel buildNewProjectModel = mBuildNewProjectModel;



            buildNewProjectModelJavaLangObjectNull = (buildNewProjectModel) != (null);
            if (buildNewProjectModelJavaLangObjectNull) {





                buildNewProjectModel.setProjectNo(((com.allarix.lib_common_ui.base.model.MapModel) (iclProjectNoMapModel)));
            }
        }
    };
    /**
     * Same pattern, feeding setProjectOrigin from the origin include, which uses the other item
     * binding type.
     */
    private ViewDataBinding.PropertyChangedInverseListener iclProjectOriginmapModel = new ViewDataBinding.PropertyChangedInverseListener(BR.mapModel) {
        @Override
        public void onChange() {
            // Inverse of buildNewProjectModel.projectOrigin.mapModel
            //         is buildNewProjectModel.setProjectOrigin((com.allarix.lib_common_ui.base.model.MapModel) callbackArg_0)
            com.allarix.lib_common_ui.base.model.MapModel iclProjectOriginMapModel = iclProjectOrigin.getMapModel();
            // buildNewProjectModel != null
            boolean buildNewProjectModelJavaLangObjectNull = false;
            // buildNewProjectModel.setProjectOrigin(com.allarix.lib_common_ui.base.model.MapModel)
            com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel buildNewProjectModel = mBuildNewProjectModel;



            buildNewProjectModelJavaLangObjectNull = (buildNewProjectModel) != (null);
            if (buildNewProjectModelJavaLangObjectNull) {





                buildNewProjectModel.setProjectOrigin(((com.allarix.lib_common_ui.base.model.MapModel) (iclProjectOriginMapModel)));
            }
        }
    };
    /**
     * Same pattern, feeding setProjectType from the type include.
     */
    private ViewDataBinding.PropertyChangedInverseListener iclProjectTypemapModel = new ViewDataBinding.PropertyChangedInverseListener(BR.mapModel) {
        @Override
        public void onChange() {
            // Inverse of buildNewProjectModel.projectType.mapModel
            //         is buildNewProjectModel.setProjectType((com.allarix.lib_common_ui.base.model.MapModel) callbackArg_0)
            com.allarix.lib_common_ui.base.model.MapModel iclProjectTypeMapModel = iclProjectType.getMapModel();
            // buildNewProjectModel != null
            boolean buildNewProjectModelJavaLangObjectNull = false;
            // buildNewProjectModel.setProjectType(com.allarix.lib_common_ui.base.model.MapModel)
            com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel buildNewProjectModel = mBuildNewProjectModel;



            buildNewProjectModelJavaLangObjectNull = (buildNewProjectModel) != (null);
            if (buildNewProjectModelJavaLangObjectNull) {





                buildNewProjectModel.setProjectType(((com.allarix.lib_common_ui.base.model.MapModel) (iclProjectTypeMapModel)));
            }
        }
    };

    public ActivityBuildNewProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array using sIncludes and
        // sViewsWithIds, so the slot numbers cast below must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuildNewProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local field ids, 0 to 9, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[8]
            , (com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding) bindings[3]
            , (com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding) bindings[2]
            , (com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding) bindings[4]
            , (com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding) bindings[5]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.llOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Queues the first full bind; without it the includes would never receive their MapModels
        // or the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone is enough, because every mask tested in
                // executeBindings contains it, so all four properties are reread and the inverse
                // listeners are attached.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty flags, so each is invalidated separately.
        iclProjectNo.invalidateAll();
        iclProjectName.invalidateAll();
        iclProjectOrigin.invalidateAll();
        iclProjectType.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include; pending work in any of them
            // makes the whole tree report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclProjectNo.hasPendingBindings()) {
            return true;
        }
        if (iclProjectName.hasPendingBindings()) {
            return true;
        }
        if (iclProjectOrigin.hasPendingBindings()) {
            return true;
        }
        if (iclProjectType.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the buildNewProjectModel variable is known here; any other id returns false and
        // leaves state untouched.
        if (BR.buildNewProjectModel == variableId) {
            setBuildNewProjectModel((com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuildNewProjectModel(@Nullable com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel BuildNewProjectModel) {
        // Local field id 2 ties the new model to onFieldChange case 2 and drops observation of any
        // previous model; null only unregisters.
        updateRegistration(2, BuildNewProjectModel);
        this.mBuildNewProjectModel = BuildNewProjectModel;
        synchronized(this) {
            // Bit 0x4 is part of every property mask in executeBindings, so a new model makes all
            // four properties be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding that the variable changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.buildNewProjectModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything lifecycle-aware they observe follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        iclProjectNo.setLifecycleOwner(lifecycleOwner);
        iclProjectName.setLifecycleOwner(lifecycleOwner);
        iclProjectOrigin.setLifecycleOwner(lifecycleOwner);
        iclProjectType.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids given to updateRegistration back to handlers; ids 0 to 9 equal
        // the flag numbers in the mapping below mDirtyFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeIclProjectName((com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
            case 2 :
                return onChangeBuildNewProjectModel((com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel) object, fieldId);
            case 3 :
                return onChangeIclProjectOrigin((com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding) object, fieldId);
            case 4 :
                return onChangeBuildNewProjectModelProjectNo((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
            case 5 :
                return onChangeBuildNewProjectModelProjectType((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
            case 6 :
                return onChangeIclProjectType((com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding) object, fieldId);
            case 7 :
                return onChangeBuildNewProjectModelProjectName((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
            case 8 :
                return onChangeBuildNewProjectModelProjectOrigin((com.allarix.lib_common_ui.base.model.MapModel) object, fieldId);
            case 9 :
                return onChangeIclProjectNo((com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding) object, fieldId);
        }
        // An unknown id returns false, meaning no rebind is requested.
        return false;
    }
    private boolean onChangeIclProjectName(com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding IclProjectName, int fieldId) {
        // Only a BR._all notification, meaning the whole object changed, sets the bit; a notice
        // about a single property returns false and triggers nothing. The set bit keeps
        // hasPendingBindings true until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuildNewProjectModel(com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel BuildNewProjectModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIclProjectOrigin(com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding IclProjectOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in the project-number mask 0x414 and the outer 0x5b4, so this change
     * rereads just the project number.
     */
    private boolean onChangeBuildNewProjectModelProjectNo(com.allarix.lib_common_ui.base.model.MapModel ProjectNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuildNewProjectModelProjectType(com.allarix.lib_common_ui.base.model.MapModel ProjectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIclProjectType(com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding IclProjectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuildNewProjectModelProjectName(com.allarix.lib_common_ui.base.model.MapModel ProjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuildNewProjectModelProjectOrigin(com.allarix.lib_common_ui.base.model.MapModel ProjectOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIclProjectNo(com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding IclProjectNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // buildNewProjectModel
        com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel buildNewProjectModel = mBuildNewProjectModel;
        // buildNewProjectModel.projectName
        com.allarix.lib_common_ui.base.model.MapModel buildNewProjectModelProjectName = null;
        // buildNewProjectModel.projectNo
        com.allarix.lib_common_ui.base.model.MapModel buildNewProjectModelProjectNo = null;
        // buildNewProjectModel.projectType
        com.allarix.lib_common_ui.base.model.MapModel buildNewProjectModelProjectType = null;
        // buildNewProjectModel.projectOrigin
        com.allarix.lib_common_ui.base.model.MapModel buildNewProjectModelProjectOrigin = null;

        // 0x5b4 is the OR of the model bit 0x4, the four property bits 0x10, 0x20, 0x80, 0x100 and
        // the full-rebind bit 0x400; if none is set the reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x5b4L) != 0) {


            // Example: with only 0x10 set, 0x10 & 0x414 is nonzero and the project number is
            // reread, while 0x10 & 0x424, 0x484 and 0x504 are zero and the other three are left
            // alone. A null model leaves the value null.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (buildNewProjectModel != null) {
                        // read buildNewProjectModel.projectNo
                        buildNewProjectModelProjectNo = buildNewProjectModel.getProjectNo();
                    }
                // Moves observation on slot 4 to the current project-number MapModel and drops the
                // previous one; a null value only unregisters.
                updateRegistration(4, buildNewProjectModelProjectNo);
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (buildNewProjectModel != null) {
                        // read buildNewProjectModel.projectType
                        buildNewProjectModelProjectType = buildNewProjectModel.getProjectType();
                    }
                updateRegistration(5, buildNewProjectModelProjectType);
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (buildNewProjectModel != null) {
                        // read buildNewProjectModel.projectName
                        buildNewProjectModelProjectName = buildNewProjectModel.getProjectName();
                    }
                updateRegistration(7, buildNewProjectModelProjectName);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (buildNewProjectModel != null) {
                        // read buildNewProjectModel.projectOrigin
                        buildNewProjectModelProjectOrigin = buildNewProjectModel.getProjectOrigin();
                    }
                updateRegistration(8, buildNewProjectModelProjectOrigin);
            }
        }
        // Uses the same mask as the read above, so the include only receives a value that was read
        // in this pass.
        if ((dirtyFlags & 0x484L) != 0) {

            this.iclProjectName.setMapModel(buildNewProjectModelProjectName);
        }
        // Bit 0x400 is set only by invalidateAll, so listeners are attached on the first bind and
        // after each full invalidation, not on every property change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The previously attached listener (null on the first run) is passed along with the
            // new one so the include can swap them instead of adding a duplicate.
            com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding.setBindingInverseListener(this.iclProjectName, mOldEventMapModel947390115, iclProjectNamemapModel);
            com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding.setBindingInverseListener(this.iclProjectNo, mOldEventMapModel1644783101, iclProjectNomapModel);
            com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding.setBindingInverseListener(this.iclProjectOrigin, mOldEventMapModel1295258941, iclProjectOriginmapModel);
            com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding.setBindingInverseListener(this.iclProjectType, mOldEventMapModel1034999461, iclProjectTypemapModel);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.iclProjectNo.setMapModel(buildNewProjectModelProjectNo);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.iclProjectOrigin.setMapModel(buildNewProjectModelProjectOrigin);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.iclProjectType.setMapModel(buildNewProjectModelProjectType);
        }
        // Recorded after the attach calls, so the next full rebind hands exactly these listeners
        // back as the old ones.
        if ((dirtyFlags & 0x400L) != 0) {

                mOldEventMapModel947390115 = iclProjectNamemapModel;
            mOldEventMapModel1644783101 = iclProjectNomapModel;
            mOldEventMapModel1295258941 = iclProjectOriginmapModel;
            mOldEventMapModel1034999461 = iclProjectTypemapModel;
        }
        // Runs the includes' own pending bindings in the same pass, so the MapModels pushed above
        // reach their views now.
        executeBindingsOn(iclProjectNo);
        executeBindingsOn(iclProjectName);
        executeBindingsOn(iclProjectOrigin);
        executeBindingsOn(iclProjectType);
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclProjectName
        flag 1 (0x2L): include
        flag 2 (0x4L): buildNewProjectModel
        flag 3 (0x8L): iclProjectOrigin
        flag 4 (0x10L): buildNewProjectModel.projectNo
        flag 5 (0x20L): buildNewProjectModel.projectType
        flag 6 (0x40L): iclProjectType
        flag 7 (0x80L): buildNewProjectModel.projectName
        flag 8 (0x100L): buildNewProjectModel.projectOrigin
        flag 9 (0x200L): iclProjectNo
        flag 10 (0x400L): null
    flag mapping end*/
}
