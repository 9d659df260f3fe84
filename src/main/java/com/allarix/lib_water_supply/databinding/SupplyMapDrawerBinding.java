/*
 * Declares typed, non-null references to the views of the supply_map_drawer layout, along with the
 * static entry points that inflate or bind that layout. A concrete subclass supplies the views to
 * the protected constructor, which stores each one in a final field; callers then reach the views
 * directly through those fields. Each inflate and bind overload without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent(). Those
 * counterparts call inflateInternal or bind with R.layout.supply_map_drawer, so the layout
 * resource is fixed here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.R;
import com.pelnetia.xining.custom.SodukuGridView;

public abstract class SupplyMapDrawerBinding extends ViewDataBinding {
  /**
   * Each section pairs a LinearLayout container with a SodukuGridView. The grid fields are typed
   * to that class, so callers can use its members without casting.
   */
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
   * Parameters follow field order, and several share a type: four SodukuGridView, six
   * LinearLayout, two ImageView and two TextView. Passing them in the wrong order still compiles
   * but stores the wrong view in a field.
   */
  protected SupplyMapDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView otherGridView, LinearLayout otherLayout, ImageView planemapImageView,
      LinearLayout planemapLinear, TextView planemapTextView, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView,
      SodukuGridView secondaryGridView, LinearLayout secondaryLayout,
      SodukuGridView waterEngineeringGridView, LinearLayout waterEngineeringLayout,
      SodukuGridView waterResourcesGridView, LinearLayout waterResourcesLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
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
  public static SupplyMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.supply_map_drawer, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SupplyMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupplyMapDrawerBinding>inflateInternal(inflater, R.layout.supply_map_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static SupplyMapDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.supply_map_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SupplyMapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<SupplyMapDrawerBinding>inflateInternal(inflater, R.layout.supply_map_drawer, null, false, component);
  }

  public static SupplyMapDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SupplyMapDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout, and
    // casts the result to this type.
    return (SupplyMapDrawerBinding)bind(component, view, R.layout.supply_map_drawer);
  }
}
