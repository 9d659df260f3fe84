/*
 * Holds the typed map view and included toolbar for the project measure map layout and provides
 * static factories that inflate that layout or attach to an existing view. Each factory passes the
 * layout id to the data binding runtime, which builds the concrete binding. No data variables are
 * declared, so callers drive the map entirely through the amap field.
 */
package com.allarix.lib_map.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectMeasureMapBinding extends ViewDataBinding {

    /**
     * The binding only holds this reference; the concrete class forwards the lifecycle owner to
     * the toolbar and makes no calls on the map.
     */
    public final com.amap.api.maps.MapView amap;
    public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include;

    protected ActivityProjectMeasureMapBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.amap.api.maps.MapView amap, com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include) {
        super(bindingComponent, root_, localFieldCount);
        this.amap = amap;
        this.include = include;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.include);
    }



    @NonNull
    public static ActivityProjectMeasureMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectMeasureMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding that inflateInternal builds, so the cast holds.
        return (ActivityProjectMeasureMapBinding)ViewDataBinding.<ActivityProjectMeasureMapBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_project_measure_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProjectMeasureMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProjectMeasureMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityProjectMeasureMapBinding)ViewDataBinding.<ActivityProjectMeasureMapBinding>inflateInternal(inflater, com.allarix.lib_map.R.layout.activity_project_measure_map, null, false, component);
    }
    public static ActivityProjectMeasureMapBinding bind(@NonNull android.view.View view) {
        // The view must come from activity_project_measure_map for the layout id to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectMeasureMapBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityProjectMeasureMapBinding)bind(component, view, com.allarix.lib_map.R.layout.activity_project_measure_map);
    }
}
