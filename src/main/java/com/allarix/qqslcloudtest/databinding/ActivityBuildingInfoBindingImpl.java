/*
 * Binds the building info layout to a ShapeBuildBean. The bean's description is shown in the
 * etRemark field, and text typed there is written back to the bean. setItem stores the bean, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears all dirty bits under
 * the lock and updates only what those bits call for. The included toolbar binding is kept in
 * step: invalidation, lifecycle owner, pending-binding checks and binding passes are all passed on
 * to it.
 */
package com.allarix.qqslcloudtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.qqslcloudtest.BR;

public class ActivityBuildingInfoBindingImpl extends ActivityBuildingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 0, the root LinearLayout, holds the toolbar_origin
        // include, which is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {2},
            new int[] {R.layout.toolbar_origin});
        // Views found by id fill slots 3 to 11; slot 1, etRemark, is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.cons_entire, 3);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.textView7, 4);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tv_edit, 5);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.re_multimedia, 6);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tv_edit_video, 7);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.re_multimedia_video, 8);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.tv_edit_audio, 9);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.re_multimedia_audio, 10);
        sViewsWithIds.put(com.allarix.qqslcloudtest.R.id.bt_upload, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etRemark's text changes once the watcher is attached; it copies the current
        // text into the bound item's description, and does nothing while no item is set.
        @Override
        public void onChange() {
            // write the edited text back to item.description
            java.lang.String text = TextViewBindingAdapter.getTextString(etRemark);
            ShapeBuildBean item = mItem;
            if (item != null) {
                item.setDescription(text);
            }
        }
    };

    public ActivityBuildingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 12-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBuildingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first binding pass both sets the
        // text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone rather than ORing it in, which also
                // overwrites the all-ones starting value; since 0x4 & 0x6 is nonzero, the next
                // pass sets the text and installs the watcher.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its own views are bound again on the next
        // pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the include is asked only
            // when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((ShapeBuildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShapeBuildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 makes the next pass reread the description, but it does not reinstall the
            // watcher; notifyPropertyChanged then tells observers of the item property about the
            // new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings share one lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0, and bit 0 alone leads
        // only to executeBindingsOn(include); other field ids are reported as not handled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShapeBuildBean item = mItem;
        java.lang.String itemDescription = null;

        // Runs when the item bit or the full-invalidation bit is set. For flags 0x2, 0x2 & 0x6 =
        // 2, so the text is refreshed; for 0x1 alone, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, itemDescription stays null and the field's text is set from null.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(etRemark, itemDescription)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, itemDescription);
        }
        // Only a full invalidation attaches the watcher, and it does so after setText, so the text
        // put in on the first pass is not written back to the item.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        // The include is bound last in every pass, whether or not any of this binding's own bits
        // were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
