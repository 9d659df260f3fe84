/*
 * Abstract binding for a drawer layout, storing fourteen of its views. Two options, planemap and
 * satellitemap, each have an ImageView, a TextView and a LinearLayout. Four SodukuGridView fields
 * each come with a LinearLayout of the same prefix. The static inflate and bind methods resolve
 * R.layout.water_apply_map_second_drawer. The overloads without a component pass the default
 * component to the deprecated ones.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.R;
import com.pelnetia.xining.custom.SodukuGridView;

public abstract class WaterApplyMapSecondDrawerBinding extends ViewDataBinding {
    @NonNull
    public final SodukuGridView otherGridView;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final ImageView planemapImageView;
    @NonNull
    public final LinearLayout planemapLinear;
    @NonNull
    public final TextView planemapTextView;
    @NonNull
    public final ImageView satellitemapImageView;
    @NonNull
    public final LinearLayout satellitemapLinear;
    @NonNull
    public final TextView satellitemapTextView;
    @NonNull
    public final SodukuGridView secondaryGridView;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final SodukuGridView waterEngineeringGridView;
    @NonNull
    public final LinearLayout waterEngineeringLayout;
    @NonNull
    public final SodukuGridView waterResourcesGridView;
    @NonNull
    public final LinearLayout waterResourcesLayout;
    /**
     * Parameters run in alphabetical order of field name, and callers must keep that order.
     * Several share a type (four grids, six LinearLayouts, two ImageViews, two TextViews), so a
     * swap still compiles but stores the wrong view.
     */
    protected WaterApplyMapSecondDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SodukuGridView otherGridView
        , LinearLayout otherLayout
        , ImageView planemapImageView
        , LinearLayout planemapLinear
        , TextView planemapTextView
        , ImageView satellitemapImageView
        , LinearLayout satellitemapLinear
        , TextView satellitemapTextView
        , SodukuGridView secondaryGridView
        , LinearLayout secondaryLayout
        , SodukuGridView waterEngineeringGridView
        , LinearLayout waterEngineeringLayout
        , SodukuGridView waterResourcesGridView
        , LinearLayout waterResourcesLayout
    ) {
        // _localFieldCount comes from the subclass; this class adds no observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.otherGridView = otherGridView;
        this.otherLayout = otherLayout;
        this.planemapImageView = planemapImageView;
        this.planemapLinear = planemapLinear;
        this.planemapTextView = planemapTextView;
        this.satellitemapImageView = satellitemapImageView;
        this.satellitemapLinear = satellitemapLinear;
        this.satellitemapTextView = satellitemapTextView;
        this.secondaryGridView = secondaryGridView;
        this.secondaryLayout = secondaryLayout;
        this.waterEngineeringGridView = waterEngineeringGridView;
        this.waterEngineeringLayout = waterEngineeringLayout;
        this.waterResourcesGridView = waterResourcesGridView;
        this.waterResourcesLayout = waterResourcesLayout;
    }
    @NonNull
    public static WaterApplyMapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaterApplyMapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates water_apply_map_second_drawer and returns the binding created for its root,
        // cast to this type.
        return ViewDataBinding.<WaterApplyMapSecondDrawerBinding>inflateInternal(inflater, R.layout.water_apply_map_second_drawer, root, attachToRoot, component);
    }
    @NonNull
    public static WaterApplyMapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaterApplyMapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with a null parent and attachToRoot false, using whichever component the
        // caller passes.
        return ViewDataBinding.<WaterApplyMapSecondDrawerBinding>inflateInternal(inflater, R.layout.water_apply_map_second_drawer, null, false, component);
    }
    public static WaterApplyMapSecondDrawerBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaterApplyMapSecondDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of water_apply_map_second_drawer.
        return (WaterApplyMapSecondDrawerBinding)bind(component, view, R.layout.water_apply_map_second_drawer);
    }
}
