/*
 * Gives typed access to the two views of the activity_amap_center_coordinate layout, a map and a
 * collect button, and supplies the factory methods that create that access. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Overloads without a component pass
 * DataBindingUtil's default component. bind wraps a view that is already inflated in the same way,
 * and a concrete subclass fills the two final fields through the protected constructor.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.allarix.lib_map.R;

public abstract class ActivityAmapCenterCoordinateBinding extends ViewDataBinding {
    @NonNull
    public final Button btCollect;
    @NonNull
    public final MapView map;

    protected ActivityAmapCenterCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCollect
        , MapView map
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCollect = btCollect;
        this.map = map;
    }

    @NonNull
    public static ActivityAmapCenterCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the process-wide default component, so
        // binding adapters registered through it apply to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAmapCenterCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAmapCenterCoordinateBinding>inflateInternal(inflater, R.layout.activity_amap_center_coordinate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAmapCenterCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAmapCenterCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is forced to false and the inflated root is returned
        // detached.
        return ViewDataBinding.<ActivityAmapCenterCoordinateBinding>inflateInternal(inflater, R.layout.activity_amap_center_coordinate, null, false, component);
    }

    public static ActivityAmapCenterCoordinateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAmapCenterCoordinateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_amap_center_coordinate,
        // because the base bind picks the binding class by that layout id.
        return (ActivityAmapCenterCoordinateBinding)bind(component, view, R.layout.activity_amap_center_coordinate);
    }
}
