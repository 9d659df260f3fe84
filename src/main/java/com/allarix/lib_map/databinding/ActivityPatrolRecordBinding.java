/*
 * Exposes the views of the activity_patrol_record layout as typed final fields. It also provides
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory hands the layout id to ViewDataBinding's inflateInternal or bind, so the data
 * binding runtime creates the concrete object rather than this abstract class. The included
 * toolbar is held as its own nested binding and is registered with this one. No data variables are
 * declared here, so the fields only hold views that callers fill in themselves.
 */
package com.allarix.lib_map.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPatrolRecordBinding extends ViewDataBinding {

    public final android.widget.TextView address;
    public final android.widget.GridView audioGridView;
    public final android.widget.TextView audioNumber;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include;
    public final android.widget.GridView photoGridView;
    public final android.widget.TextView photoNumber;
    public final android.widget.TextView type;
    public final android.widget.GridView voideGridView;
    public final android.widget.TextView voideNumber;
    public final android.widget.TextView content;
    public final android.widget.TextView coor;
    public final android.widget.TextView description;

    /**
     * localFieldCount tells the base class how many observable slots to reserve. The view
     * parameters arrive in alphabetical order, not in field order, so the concrete class must pass
     * them in exactly this order.
     */
    protected ActivityPatrolRecordBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView address, android.widget.GridView audioGridView, android.widget.TextView audioNumber, android.widget.TextView content, android.widget.TextView coor, android.widget.TextView description, com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include, android.widget.GridView photoGridView, android.widget.TextView photoNumber, android.widget.TextView type, android.widget.GridView voideGridView, android.widget.TextView voideNumber) {
        super(bindingComponent, root_, localFieldCount);
        this.address = address;
        this.audioGridView = audioGridView;
        this.audioNumber = audioNumber;
        this.content = content;
        this.coor = coor;
        this.description = description;
        this.include = include;
        // Registering the included binding as contained routes rebind requests from the toolbar
        // through this binding instead of scheduling them on their own.
        setContainedBinding(this.include);
        this.photoGridView = photoGridView;
        this.photoNumber = photoNumber;
        this.type = type;
        this.voideGridView = voideGridView;
        this.voideNumber = voideNumber;
    }

    @NonNull
    public static ActivityPatrolRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatrolRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and builds the
        // matching binding; the cast holds because the layout id selects this binding type.
        return (ActivityPatrolRecordBinding)ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_patrol_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatrolRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root element's layout params are not resolved against a container,
        // and the view is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatrolRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPatrolRecordBinding)ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_patrol_record, null, false, component);
    }
    /**
     * The view must come from activity_patrol_record, because the layout id passed to the base
     * bind decides which binding class is built.
     */
    public static ActivityPatrolRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatrolRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPatrolRecordBinding)bind(component, view, com.allarix.lib_map.R.layout.activity_patrol_record);
    }
}
