/*
 * Holds typed references to fourteen views of the map_second_drawer layout and offers static
 * inflate and bind overloads that produce them from R.layout.map_second_drawer. The views come in
 * groups. Four SodukuGridView fields each pair with a LinearLayout of the same prefix, and
 * planemap and satellitemap each have an ImageView, LinearLayout and TextView set. Every field is
 * final and set once by the protected constructor, which a subclass calls with the views it has
 * mapped.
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

public abstract class MapSecondDrawerBinding extends ViewDataBinding {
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
   * Takes the views in alphabetical order of field name, after the binding component, root and
   * local field count. Since the assignments are positional, a subclass that swaps two views of
   * the same type, such as two SodukuGridView, still compiles but stores them under the wrong
   * names.
   */
  protected MapSecondDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Gets the default component from DataBindingUtil and passes it on; attachToRoot controls
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static MapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. Every inflate path ends here or in the detached variant
   * below, both through inflateInternal with R.layout.map_second_drawer.
   */
  @Deprecated
  @NonNull
  public static MapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSecondDrawerBinding>inflateInternal(inflater, R.layout.map_second_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters are applied
   * and the caller places the view.
   */
  @NonNull
  public static MapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSecondDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSecondDrawerBinding>inflateInternal(inflater, R.layout.map_second_drawer, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from map_second_drawer, using the default component; the
   * cast assumes the view was made from that layout.
   */
  @NonNull
  public static MapSecondDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSecondDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSecondDrawerBinding)bind(component, view, R.layout.map_second_drawer);
  }
}
