/*
 * Gives typed, final access to the views of the map_drawer_water_second_resource layout, which a
 * generated subclass passes in once at construction. Factories either inflate that layout or bind
 * to an existing view. Unlike the first water resource binding, it has no plane or satellite map
 * views and adds sensor and other groups, each with a container, a select-all image and a grid.
 * Each overload without a component forwards to a deprecated one with the default component, and
 * all of them end in ViewDataBinding helpers keyed by the same layout resource.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.SodukuGridView;

/**
 * Nothing here holds or observes data; the class only carries view references and creation
 * helpers.
 */
public abstract class MapDrawerWaterSecondResourceBinding extends ViewDataBinding {
  /**
   * Field order is alphabetical and matches the constructor's parameter order, which the subclass
   * must follow when passing views.
   */
  @NonNull
  public final SodukuGridView gvBoundary;

  @NonNull
  public final SodukuGridView gvBuilding;

  @NonNull
  public final SodukuGridView gvOther;

  @NonNull
  public final SodukuGridView gvPrimaryWaterFunction;

  @NonNull
  public final SodukuGridView gvSensor;

  @NonNull
  public final SodukuGridView gvWaterOrigin;

  @NonNull
  public final ImageView ivBoundarySelectAll;

  @NonNull
  public final ImageView ivBuildingSelectAll;

  /**
   * ivOtherAll is the select-all image for the "other" group, even though the other groups' images
   * are named ...SelectAll.
   */
  @NonNull
  public final ImageView ivOtherAll;

  @NonNull
  public final ImageView ivPrimaryWaterFunctionSelectAll;

  @NonNull
  public final ImageView ivSensorSelectAll;

  @NonNull
  public final ImageView ivWaterOriginSelectAll;

  @NonNull
  public final LinearLayout llBoundary;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPrimaryWaterFunction;

  /**
   * llSenor is referenced under this exact name by the layout id and the subclass's slot table, so
   * renaming it must change both.
   */
  @NonNull
  public final LinearLayout llSenor;

  @NonNull
  public final LinearLayout llWaterOrigin;

  /**
   * Each view is stored as received. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected MapDrawerWaterSecondResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SodukuGridView gvBoundary, SodukuGridView gvBuilding,
      SodukuGridView gvOther, SodukuGridView gvPrimaryWaterFunction, SodukuGridView gvSensor,
      SodukuGridView gvWaterOrigin, ImageView ivBoundarySelectAll, ImageView ivBuildingSelectAll,
      ImageView ivOtherAll, ImageView ivPrimaryWaterFunctionSelectAll,
      ImageView ivSensorSelectAll, ImageView ivWaterOriginSelectAll, LinearLayout llBoundary,
      LinearLayout llBuilding, LinearLayout llOther, LinearLayout llPrimaryWaterFunction,
      LinearLayout llSenor, LinearLayout llWaterOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvBoundary = gvBoundary;
    this.gvBuilding = gvBuilding;
    this.gvOther = gvOther;
    this.gvPrimaryWaterFunction = gvPrimaryWaterFunction;
    this.gvSensor = gvSensor;
    this.gvWaterOrigin = gvWaterOrigin;
    this.ivBoundarySelectAll = ivBoundarySelectAll;
    this.ivBuildingSelectAll = ivBuildingSelectAll;
    this.ivOtherAll = ivOtherAll;
    this.ivPrimaryWaterFunctionSelectAll = ivPrimaryWaterFunctionSelectAll;
    this.ivSensorSelectAll = ivSensorSelectAll;
    this.ivWaterOriginSelectAll = ivWaterOriginSelectAll;
    this.llBoundary = llBoundary;
    this.llBuilding = llBuilding;
    this.llOther = llOther;
    this.llPrimaryWaterFunction = llPrimaryWaterFunction;
    this.llSenor = llSenor;
    this.llWaterOrigin = llWaterOrigin;
  }

  @NonNull
  public static MapDrawerWaterSecondResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterSecondResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MapDrawerWaterSecondResourceBinding>inflateInternal(inflater, R.layout.map_drawer_water_second_resource, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerWaterSecondResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or default component lookup beyond getDefaultComponent, leaving
    // attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterSecondResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params on the layout's root element are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<MapDrawerWaterSecondResourceBinding>inflateInternal(inflater, R.layout.map_drawer_water_second_resource, null, false, component);
  }

  @NonNull
  public static MapDrawerWaterSecondResourceBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterSecondResourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from map_drawer_water_second_resource, since the
    // binding class is resolved from that layout id.
    return (MapDrawerWaterSecondResourceBinding)bind(component, view, R.layout.map_drawer_water_second_resource);
  }
}
