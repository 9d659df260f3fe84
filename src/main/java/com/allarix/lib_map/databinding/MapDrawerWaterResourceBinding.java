/*
 * Holds final, typed references to every id-bearing view of the map_drawer_water_resource layout.
 * A generated subclass sets them once through the protected constructor. Static factories create a
 * binding either by inflating that layout or by wrapping a view that was already inflated. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). All factories name the same layout resource, which
 * appears in three places, so changing the layout id means editing all three.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.SodukuGridView;

/**
 * Abstract, so callers hold this type while the concrete class supplies the views; nothing here
 * reads or observes data.
 */
public abstract class MapDrawerWaterResourceBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order. The constructor takes its parameters in that same
   * order, so a subclass must pass views in this order rather than in the order they appear in the
   * layout.
   */
  @NonNull
  public final SodukuGridView gvBoundary;

  @NonNull
  public final SodukuGridView gvBuilding;

  @NonNull
  public final SodukuGridView gvPrimaryWaterFunction;

  @NonNull
  public final SodukuGridView gvWaterOrigin;

  @NonNull
  public final SodukuGridView gvWaterResource;

  @NonNull
  public final ImageView ivBoundarySelectAll;

  @NonNull
  public final ImageView ivBuildingSelectAll;

  @NonNull
  public final ImageView ivPrimaryWaterFunctionSelectAll;

  @NonNull
  public final ImageView ivWaterOriginSelectAll;

  @NonNull
  public final ImageView ivWaterResourceSelectAll;

  @NonNull
  public final LinearLayout llBoundary;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llPrimaryWaterFunction;

  @NonNull
  public final LinearLayout llWaterOrigin;

  @NonNull
  public final LinearLayout llWaterResource;

  /**
   * The plane-map and satellite-map containers, icons and labels are separate references, so a
   * caller can handle each container, image and text independently.
   */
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

  /**
   * Every view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observable fields the binding tracks.
   */
  protected MapDrawerWaterResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SodukuGridView gvBoundary, SodukuGridView gvBuilding,
      SodukuGridView gvPrimaryWaterFunction, SodukuGridView gvWaterOrigin,
      SodukuGridView gvWaterResource, ImageView ivBoundarySelectAll, ImageView ivBuildingSelectAll,
      ImageView ivPrimaryWaterFunctionSelectAll, ImageView ivWaterOriginSelectAll,
      ImageView ivWaterResourceSelectAll, LinearLayout llBoundary, LinearLayout llBuilding,
      LinearLayout llPrimaryWaterFunction, LinearLayout llWaterOrigin,
      LinearLayout llWaterResource, ImageView planemapImageView, LinearLayout planemapLinear,
      TextView planemapTextView, ImageView satellitemapImageView, LinearLayout satellitemapLinear,
      TextView satellitemapTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvBoundary = gvBoundary;
    this.gvBuilding = gvBuilding;
    this.gvPrimaryWaterFunction = gvPrimaryWaterFunction;
    this.gvWaterOrigin = gvWaterOrigin;
    this.gvWaterResource = gvWaterResource;
    this.ivBoundarySelectAll = ivBoundarySelectAll;
    this.ivBuildingSelectAll = ivBuildingSelectAll;
    this.ivPrimaryWaterFunctionSelectAll = ivPrimaryWaterFunctionSelectAll;
    this.ivWaterOriginSelectAll = ivWaterOriginSelectAll;
    this.ivWaterResourceSelectAll = ivWaterResourceSelectAll;
    this.llBoundary = llBoundary;
    this.llBuilding = llBuilding;
    this.llPrimaryWaterFunction = llPrimaryWaterFunction;
    this.llWaterOrigin = llWaterOrigin;
    this.llWaterResource = llWaterResource;
    this.planemapImageView = planemapImageView;
    this.planemapLinear = planemapLinear;
    this.planemapTextView = planemapTextView;
    this.satellitemapImageView = satellitemapImageView;
    this.satellitemapLinear = satellitemapLinear;
    this.satellitemapTextView = satellitemapTextView;
  }

  @NonNull
  public static MapDrawerWaterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // the layout params for the inflated view's root.
    return ViewDataBinding.<MapDrawerWaterResourceBinding>inflateInternal(inflater, R.layout.map_drawer_water_resource, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerWaterResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false matches LayoutInflater's behaviour for an unattached view.
    return ViewDataBinding.<MapDrawerWaterResourceBinding>inflateInternal(inflater, R.layout.map_drawer_water_resource, null, false, component);
  }

  @NonNull
  public static MapDrawerWaterResourceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from map_drawer_water_resource instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDrawerWaterResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, because the binding class is chosen
    // by the layout id passed here.
    return (MapDrawerWaterResourceBinding)bind(component, view, R.layout.map_drawer_water_resource);
  }
}
