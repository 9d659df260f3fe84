/*
 * Declares the typed view fields and the item property for the project acceptance detail layout,
 * along with static factories that inflate that layout or bind to an existing view. The
 * ProjectAcceptDetail held in mItem is the only data source. setItem is abstract so that the
 * concrete binding can set its dirty bit and schedule a rebind whenever the item changes. The
 * factories hand the layout id to the data binding runtime, which picks the concrete class, and
 * the toolbar include is kept as a nested binding registered with this one.
 */
package com.allarix.lib_map.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;

public abstract class ActivityProjectAcceptDetailBinding extends ViewDataBinding {

    @Bindable
    protected ProjectAcceptDetail mItem;

    public final android.widget.TextView acceptContent;
    public final android.widget.TextView checkStatus;
    public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include;
    /**
     * No expression is bound to this list; the binding only holds the reference.
     */
    public final androidx.recyclerview.widget.RecyclerView recAcceotFlow;
    public final android.widget.TextView submitTiem;
    public final android.widget.TextView tvSubmitPerson;
    public final android.widget.TextView content;
    public final android.widget.TextView tvSubmitter;

    /**
     * The views arrive in alphabetical parameter order, which differs from the field declaration
     * order, and the concrete class casts them from its bindings array in exactly this order.
     */
    protected ActivityProjectAcceptDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView acceptContent, android.widget.TextView checkStatus, android.widget.TextView content, com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include, androidx.recyclerview.widget.RecyclerView recAcceotFlow, android.widget.TextView submitTiem, android.widget.TextView tvSubmitPerson, android.widget.TextView tvSubmitter) {
        super(bindingComponent, root_, localFieldCount);
        this.acceptContent = acceptContent;
        this.checkStatus = checkStatus;
        this.content = content;
        this.include = include;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.include);
        this.recAcceotFlow = recAcceotFlow;
        this.submitTiem = submitTiem;
        this.tvSubmitPerson = tvSubmitPerson;
        this.tvSubmitter = tvSubmitter;
    }


    /**
     * Implementations store the item, set its dirty bit and request a rebind, so the views change
     * on a later pass rather than during this call.
     */
    public abstract void setItem(@Nullable ProjectAcceptDetail item);
    /**
     * Returns the last item given to setItem, or null before any has been set.
     */
    public ProjectAcceptDetail getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityProjectAcceptDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectAcceptDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding that inflateInternal builds, which is why the
        // cast holds.
        return (ActivityProjectAcceptDetailBinding)ViewDataBinding.<ActivityProjectAcceptDetailBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_project_accept_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProjectAcceptDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new view is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectAcceptDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityProjectAcceptDetailBinding)ViewDataBinding.<ActivityProjectAcceptDetailBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_project_accept_detail, null, false, component);
    }
    public static ActivityProjectAcceptDetailBinding bind(@NonNull android.view.View view) {
        // The view must have been inflated from activity_project_accept_detail for the layout id
        // to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectAcceptDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityProjectAcceptDetailBinding)bind(component, view, com.allarix.lib_map.R.layout.activity_project_accept_detail);
    }
}
