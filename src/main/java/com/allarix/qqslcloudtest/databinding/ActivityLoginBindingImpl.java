/*
 * Binds the login layout to a LoginInfoModel and a User. Username and password flow both ways
 * between the model and the two EditTexts, while the user's name flows one way into tvUserName.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the values
 * whose bits are set. The included toolbar binding is invalidated, queried, given the lifecycle
 * owner and executed alongside this one, and the watchers that carry edits back to the model are
 * installed only on a full rebind.
 */
package com.allarix.qqslcloudtest.databinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Describes one include under the root (index 0): the toolbar_origin layout, whose binding
     * lands in slot 4 of the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_origin"},
            new int[] {4},
            new int[] {com.allarix.lib_common_ui.R.layout.toolbar_origin});
        // Views located by id rather than by tag, each mapped to its slot (5 to 10); these slots
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rd_group, 5);
        sViewsWithIds.put(R.id.rb_enterprise_account, 6);
        sViewsWithIds.put(R.id.rb_child_account, 7);
        sViewsWithIds.put(R.id.tv_verification_code, 8);
        sViewsWithIds.put(R.id.countdown_view, 9);
        sViewsWithIds.put(R.id.bt_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edUsername once the watcher from executeBindings is
        // attached, and copies the text into the current model; with no model set, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of loginInfoModel.username
            //         is loginInfoModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUsername);
            // localize variables for thread safety
            com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel loginInfoModel = mLoginInfoModel;
            // mLoginInfoModel is read once into a local, so the null check and the setter call see
            // the same object even if setLoginInfoModel swaps the model meanwhile.
            boolean loginInfoModelJavaLangObjectNull = (loginInfoModel) != (null);
            if (loginInfoModelJavaLangObjectNull) {
                loginInfoModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the username listener, but copies edPassword's text into the model's password.
     */
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfoModel.password
            //         is loginInfoModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            // localize variables for thread safety
            com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel loginInfoModel = mLoginInfoModel;
            boolean loginInfoModelJavaLangObjectNull = (loginInfoModel) != (null);
            if (loginInfoModelJavaLangObjectNull) {
                loginInfoModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Maps the inflated tree into 11 slots: slot 0 is the root, slots 1 to 3 are the two EditTexts
     * and tvUserName, slot 4 is the toolbar include, and slots 5 to 10 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the include and slot 1 for the login
        // model, matching the cases in onFieldChange and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (cn.iwgang.countdownview.CountdownView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views 0 to 3 were found by tag during mapping; their tags are nulled once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.edUsername.setTag(null);
        this.edPassword.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x20 alone; every test in executeBindings includes 0x20, so
                // all three texts and both watchers are redone, while the include is invalidated
                // on its own.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or the toolbar include still has
            // work.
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
        // Dispatches on the BR id; any other id returns false so the caller knows the variable was
        // not taken.
        if (BR.loginInfoModel == variableId) {
            setLoginInfoModel((com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.allarix.lib_water_base.manager.manager_entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginInfoModel(@Nullable com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel LoginInfoModel) {
        // Moves observation to the new model in slot 1, so its property changes reach
        // onFieldChange; bit 0x2 then reloads both EditTexts.
        updateRegistration(1, LoginInfoModel);
        this.mLoginInfoModel = LoginInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginInfoModel);
        super.requestRebind();
    }

    public void setUser(@Nullable com.allarix.lib_water_base.manager.manager_entity.User User) {
        // Stores the user and sets bit 0x4, so tvUserName is rewritten on the next pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a bit was set
        // and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.allarix.lib_common_ui.databinding.ToolbarOriginBinding) object, fieldId);
            case 1 :
                return onChangeLoginInfoModel((com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.allarix.lib_common_ui.databinding.ToolbarOriginBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfoModel(com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel LoginInfoModel, int fieldId) {
        // A whole-object change (BR._all) sets 0x2 and reloads both fields; a username or password
        // change sets only 0x8 or 0x10, so only that EditText is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel loginInfoModel = mLoginInfoModel;
        com.allarix.lib_water_base.manager.manager_entity.User user = mUser;
        java.lang.String loginInfoModelUsername = null;
        java.lang.String loginInfoModelPassword = null;
        java.lang.String userName = null;

        // 0x3e is every bit except the include's 0x1, so when only the include changed, no model
        // getter runs.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x2a = full rebind 0x20 + model replaced 0x2 + username 0x8. For example, a
            // password-only change (0x10) skips this read and leaves edUsername untouched below.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (loginInfoModel != null) {
                    // read loginInfoModelUsername
                    loginInfoModelUsername = loginInfoModel.getUsername();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (loginInfoModel != null) {
                    // read loginInfoModelPassword
                    loginInfoModelPassword = loginInfoModel.getPassword();
                }
            }

            // 0x24 = full rebind 0x20 or user replaced 0x4; a null user leaves userName null, and
            // null is what tvUserName then receives.
            if ((dirtyFlags & 0x24L) != 0) {
                if (user != null) {
                    // read userName
                    userName = user.getName();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUsername, loginInfoModelUsername);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, loginInfoModelPassword);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        // The inverse listeners are attached only on a full rebind (0x20, set by the constructor
        // through invalidateAll), not on each model or field change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
        }
        // The toolbar include runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): loginInfoModel
        flag 2 (0x4L): user
        flag 3 (0x8L): loginInfoModel.username
        flag 4 (0x10L): loginInfoModel.password
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
