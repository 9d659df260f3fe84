/*
 * Holds typed references to the fourteen views of the drinking_map_drawer layout and creates the
 * binding by inflating that layout or by wrapping an existing root view. The views form four
 * SodukuGridView and LinearLayout pairs (other, secondary, waterEngineering, waterResources) plus
 * two rows, planemap and satellitemap, each with a container, an image and a text view. Unlike the
 * activity binding, it has no included bindings, so its constructor only stores the views. The
 * factories without a component argument delegate to the deprecated ones with the default
 * component, and those go through ViewDataBinding with the fixed layout id.
 */
package com.allarix.lib_water_drinking.databinding;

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

import com.allarix.lib_water_drinking.R;
import com.pelnetia.xining.custom.SodukuGridView;

public abstract class DrinkingMapDrawerBinding extends ViewDataBinding {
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
   * Arguments follow the field order; _localFieldCount is handed to ViewDataBinding for any
   * observable local fields a subclass tracks.
   */
  protected DrinkingMapDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView otherGridView, LinearLayout otherLayout, ImageView planemapImageView,
      LinearLayout planemapLinear, TextView planemapTextView, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView,
      SodukuGridView secondaryGridView, LinearLayout secondaryLayout,
      SodukuGridView waterEngineeringGridView, LinearLayout waterEngineeringLayout,
      SodukuGridView waterResourcesGridView, LinearLayout waterResourcesLayout) {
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
  public static DrinkingMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the activity binding; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrinkingMapDrawerBinding>inflateInternal(inflater, R.layout.drinking_map_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static DrinkingMapDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the drawer view is created detached and has to be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<DrinkingMapDrawerBinding>inflateInternal(inflater, R.layout.drinking_map_drawer, null, false, component);
  }

  public static DrinkingMapDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrinkingMapDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a drinking_map_drawer layout.
    return (DrinkingMapDrawerBinding)bind(component, view, R.layout.drinking_map_drawer);
  }
}
