/*
 * Holds typed references to the views of the map_drawer_project layout. These are five
 * SodukuGridView grids, paired in most cases with a LinearLayout, plus two image, text and
 * container groups for the plane map and the satellite map. It binds no data. The static inflate
 * and bind methods build the concrete subclass through ViewDataBinding, which fills every field
 * through the protected constructor.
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
 * Abstract base: the concrete subclass finds the views and passes them to the constructor in the
 * declared order.
 */
public abstract class MapDrawerProjectBinding extends ViewDataBinding {
  @NonNull
  public final SodukuGridView fieldWorkGridView;

  @NonNull
  public final LinearLayout llFieldWorkPoint;

  @NonNull
  public final LinearLayout llSensorWorkPoint;

  @NonNull
  public final SodukuGridView otherGridView;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * The planemap image, linear and text fields form one group; the satellitemap fields below form
   * a matching group.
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

  @NonNull
  public final SodukuGridView secondaryGridView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final SodukuGridView sensorWorkGridView;

  @NonNull
  public final SodukuGridView waterResourcesGridView;

  @NonNull
  public final LinearLayout waterResourcesLayout;

  /**
   * Each argument is stored unchanged in its final field, so the argument order must line up with
   * the subclass's call, or views end up under the wrong names.
   */
  protected MapDrawerProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView fieldWorkGridView, LinearLayout llFieldWorkPoint, LinearLayout llSensorWorkPoint,
      SodukuGridView otherGridView, LinearLayout otherLayout, ImageView planemapImageView,
      LinearLayout planemapLinear, TextView planemapTextView, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView,
      SodukuGridView secondaryGridView, LinearLayout secondaryLayout,
      SodukuGridView sensorWorkGridView, SodukuGridView waterResourcesGridView,
      LinearLayout waterResourcesLayout) {
    // The base class keeps the binding component, the root view and the number of observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldWorkGridView = fieldWorkGridView;
    this.llFieldWorkPoint = llFieldWorkPoint;
    this.llSensorWorkPoint = llSensorWorkPoint;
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
    this.sensorWorkGridView = sensorWorkGridView;
    this.waterResourcesGridView = waterResourcesGridView;
    this.waterResourcesLayout = waterResourcesLayout;
  }

  @NonNull
  public static MapDrawerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapDrawerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.map_drawer_project into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<MapDrawerProjectBinding>inflateInternal(inflater, R.layout.map_drawer_project, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapDrawerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<MapDrawerProjectBinding>inflateInternal(inflater, R.layout.map_drawer_project, null, false, component);
  }

  public static MapDrawerProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDrawerProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding for an existing view inflated from
    // map_drawer_project before the cast.
    return (MapDrawerProjectBinding)bind(component, view, R.layout.map_drawer_project);
  }
}
