/*
 * Exposes the views of the activity_approve_detail layout as final fields, including the nested
 * toolbar binding, together with the Approval item they display. A subclass supplies the views
 * through the protected constructor and implements setItem, which stores mItem and schedules a
 * rebind. getItem returns the last value set, or null before any call. The inflate and bind
 * factories resolve the concrete class from the layout id and use DataBindingUtil's default
 * component unless one is given.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.Approval;

public abstract class ActivityApproveDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptContent;
    @NonNull
    public final TextView approveTime;
    @NonNull
    public final GridView audioGridView;
    @NonNull
    public final TextView audioNumber;
    @NonNull
    public final TextView checkStatus;
    @NonNull
    public final TextView content;
    /**
     * Binding of the toolbar_origin layout included at the top of this screen. The subclass
     * forwards invalidation, pending-binding checks and the lifecycle owner to it.
     */
    @NonNull
    public final ToolbarOriginBinding include;
    @NonNull
    public final GridView photoGridView;
    @NonNull
    public final TextView photoNumber;
    @NonNull
    public final TextView tvApprover;
    @NonNull
    public final TextView tvSubmitter;
    @NonNull
    public final GridView voideGridView;
    @NonNull
    public final TextView voideNumber;
    @Bindable
    protected Approval mItem;

    protected ActivityApproveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView acceptContent
        , TextView approveTime
        , GridView audioGridView
        , TextView audioNumber
        , TextView checkStatus
        , TextView content
        , ToolbarOriginBinding include
        , GridView photoGridView
        , TextView photoNumber
        , TextView tvApprover
        , TextView tvSubmitter
        , GridView voideGridView
        , TextView voideNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptContent = acceptContent;
        this.approveTime = approveTime;
        this.audioGridView = audioGridView;
        this.audioNumber = audioNumber;
        this.checkStatus = checkStatus;
        this.content = content;
        this.include = include;
        // Makes this binding the include's parent, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.include);
        this.photoGridView = photoGridView;
        this.photoNumber = photoNumber;
        this.tvApprover = tvApprover;
        this.tvSubmitter = tvSubmitter;
        this.voideGridView = voideGridView;
        this.voideNumber = voideNumber;
    }

    /**
     * Implementations must store the value in mItem before requesting a rebind, since
     * executeBindings reads the field rather than the argument.
     */
    public abstract void setItem(@Nullable Approval item);

    @Nullable
    public Approval getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated tree is added to root. When it is
        // false, root only supplies layout params.
        return ViewDataBinding.<ActivityApproveDetailBinding>inflateInternal(inflater, R.layout.activity_approve_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view has not been added anywhere.
        return ViewDataBinding.<ActivityApproveDetailBinding>inflateInternal(inflater, R.layout.activity_approve_detail, null, false, component);
    }

    public static ActivityApproveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApproveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views inflated from activity_approve_detail, because the base
        // bind chooses the binding class from that layout id.
        return (ActivityApproveDetailBinding)bind(component, view, R.layout.activity_approve_detail);
    }
}
