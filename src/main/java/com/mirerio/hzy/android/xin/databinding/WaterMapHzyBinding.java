/*
 * Defines the typed view holder for the water_map_hzy layout. It has one final field per named
 * view, plus two bindings for included layouts, and the constructor sets each of them once.
 * Callers get an instance from the static inflate overloads, which build the view tree from
 * R.layout.water_map_hzy, or from bind, which wraps a tree that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. The class is abstract; WaterMapHzyBindingImpl supplies the constructor arguments from
 * its mapped view array.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.MapView;
import com.mirerio.hzy.android.xin.R;

public abstract class WaterMapHzyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributeOperation;

  @NonNull
  public final ListView attributesListview;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView collectPointTextView;

  @NonNull
  public final ImageView complaintSwitchImageView;

  @NonNull
  public final TextView complaintSwitchTextView;

  @NonNull
  public final ConstraintLayout consPull;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView detailsClose;

  @NonNull
  public final LinearLayout detailsTitle;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final ImageView evenSwitchImageView;

  @NonNull
  public final TextView evenSwitchTextView;

  @NonNull
  public final TextView extraDetails;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final ListView extraDetailsListview;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivMeasurementLineTextView;

  /**
   * This is the binding object of an included layout, not a view, so its views are reached through
   * this object's own fields. The constructor registers it as a contained binding.
   */
  @NonNull
  public final MapDrawerHzyBinding leftDrawer;

  @NonNull
  public final ImageView legendImageView;

  /**
   * This is also the view that hosts the map_drawer_hzy include whose binding becomes leftDrawer
   * (slot 1 in WaterMapHzyBindingImpl's include table).
   */
  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final TextView legendTextView;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final ImageView linearNavi;

  /**
   * This binding makes no calls on the map view; any setup it needs is left to the code that holds
   * the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final LinearLayout measurementClearLayout;

  @NonNull
  public final TextView measurementClearTextView;

  @NonNull
  public final LinearLayout measurementLayout;

  @NonNull
  public final LinearLayout measurementLineLayout;

  @NonNull
  public final TextView measurementLineTextView;

  @NonNull
  public final LinearLayout measurementSurfaceLayout;

  @NonNull
  public final TextView measurementSurfaceTextView;

  @NonNull
  public final ImageView panoramSwitchImageView;

  @NonNull
  public final TextView panoramSwitchTextView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ImageView positionSwitchImage;

  @NonNull
  public final LinearLayout positionSwitchImageview;

  @NonNull
  public final LinearLayout positionSwitchLayout;

  @NonNull
  public final RelativeLayout reAll;

  /**
   * This is the binding of the included river_recycler_view layout, registered as a contained
   * binding like leftDrawer.
   */
  @NonNull
  public final RiverRecyclerViewBinding rightDrawer;

  @NonNull
  public final TextView riverDetails;

  @NonNull
  public final LinearLayout riverDetailsLayout;

  @NonNull
  public final LinearLayout riverListDrawerLayout;

  @NonNull
  public final LinearLayout riverListLayout;

  @NonNull
  public final ListView riverListListview;

  @NonNull
  public final ImageView riverListScaling;

  @NonNull
  public final TextView riverListScaling1;

  @NonNull
  public final ImageView riverListScaling3;

  @NonNull
  public final LinearLayout riverListSubtitle;

  @NonNull
  public final TextView riverListTab;

  @NonNull
  public final LinearLayout riverListTitle;

  /**
   * This view hosts the include whose binding becomes rightDrawer (slot 2 in the include table).
   */
  @NonNull
  public final LinearLayout riverNameListLinear;

  @NonNull
  public final TextView rivers;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView tvMeasurementSurfaceTextView;

  @NonNull
  public final TextView tvPosition;

  /**
   * Argument order must match the subclass's call exactly. Neighbouring parameters often share a
   * type, e.g. backText and collectPointTextView are both TextView, so a swap would still compile
   * but would put the wrong view in a field.
   */
  protected WaterMapHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attributeOperation, ListView attributesListview, LinearLayout back,
      TextView backText, TextView collectPointTextView, ImageView complaintSwitchImageView,
      TextView complaintSwitchTextView, ConstraintLayout consPull, LinearLayout detailLayout,
      ImageView detailsClose, LinearLayout detailsTitle, DrawerLayout drawerlayout,
      ImageView evenSwitchImageView, TextView evenSwitchTextView, TextView extraDetails,
      LinearLayout extraDetailsLayout, ListView extraDetailsListview, TextView imageView,
      TextView imageView2, TextView imageView3, ImageView imageView4, ImageView ivMeasurementLineTextView,
      MapDrawerHzyBinding leftDrawer, ImageView legendImageView, LinearLayout legendLinear,
      TextView legendTextView, LinearLayout linearLegend, ImageView linearNavi, MapView map,
      TextView mapTitle, LinearLayout measurementClearLayout, TextView measurementClearTextView,
      LinearLayout measurementLayout, LinearLayout measurementLineLayout,
      TextView measurementLineTextView, LinearLayout measurementSurfaceLayout,
      TextView measurementSurfaceTextView, ImageView panoramSwitchImageView,
      TextView panoramSwitchTextView, LinearLayout positionLayout, ImageView positionSwitchImage,
      LinearLayout positionSwitchImageview, LinearLayout positionSwitchLayout, RelativeLayout reAll,
      RiverRecyclerViewBinding rightDrawer, TextView riverDetails, LinearLayout riverDetailsLayout,
      LinearLayout riverListDrawerLayout, LinearLayout riverListLayout, ListView riverListListview,
      ImageView riverListScaling, TextView riverListScaling1, ImageView riverListScaling3,
      LinearLayout riverListSubtitle, TextView riverListTab, LinearLayout riverListTitle,
      LinearLayout riverNameListLinear, TextView rivers, ImageView textView, TextView titleRight,
      ImageView tvMeasurementSurfaceTextView, TextView tvPosition) {
    // _localFieldCount tells the base class how many observable local fields to track;
    // WaterMapHzyBindingImpl passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeOperation = attributeOperation;
    this.attributesListview = attributesListview;
    this.back = back;
    this.backText = backText;
    this.collectPointTextView = collectPointTextView;
    this.complaintSwitchImageView = complaintSwitchImageView;
    this.complaintSwitchTextView = complaintSwitchTextView;
    this.consPull = consPull;
    this.detailLayout = detailLayout;
    this.detailsClose = detailsClose;
    this.detailsTitle = detailsTitle;
    this.drawerlayout = drawerlayout;
    this.evenSwitchImageView = evenSwitchImageView;
    this.evenSwitchTextView = evenSwitchTextView;
    this.extraDetails = extraDetails;
    this.extraDetailsLayout = extraDetailsLayout;
    this.extraDetailsListview = extraDetailsListview;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivMeasurementLineTextView = ivMeasurementLineTextView;
    this.leftDrawer = leftDrawer;
    // Registers the included binding as contained by this one, so its rebinds are driven through
    // this binding rather than scheduled on their own.
    setContainedBinding(this.leftDrawer);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.legendTextView = legendTextView;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.map = map;
    this.mapTitle = mapTitle;
    this.measurementClearLayout = measurementClearLayout;
    this.measurementClearTextView = measurementClearTextView;
    this.measurementLayout = measurementLayout;
    this.measurementLineLayout = measurementLineLayout;
    this.measurementLineTextView = measurementLineTextView;
    this.measurementSurfaceLayout = measurementSurfaceLayout;
    this.measurementSurfaceTextView = measurementSurfaceTextView;
    this.panoramSwitchImageView = panoramSwitchImageView;
    this.panoramSwitchTextView = panoramSwitchTextView;
    this.positionLayout = positionLayout;
    this.positionSwitchImage = positionSwitchImage;
    this.positionSwitchImageview = positionSwitchImageview;
    this.positionSwitchLayout = positionSwitchLayout;
    this.reAll = reAll;
    this.rightDrawer = rightDrawer;
    // Same registration for the second include, done right after its field is assigned so the
    // reference is non-null when registered.
    setContainedBinding(this.rightDrawer);
    this.riverDetails = riverDetails;
    this.riverDetailsLayout = riverDetailsLayout;
    this.riverListDrawerLayout = riverListDrawerLayout;
    this.riverListLayout = riverListLayout;
    this.riverListListview = riverListListview;
    this.riverListScaling = riverListScaling;
    this.riverListScaling1 = riverListScaling1;
    this.riverListScaling3 = riverListScaling3;
    this.riverListSubtitle = riverListSubtitle;
    this.riverListTab = riverListTab;
    this.riverListTitle = riverListTitle;
    this.riverNameListLinear = riverNameListLinear;
    this.rivers = rivers;
    this.textView = textView;
    this.titleRight = titleRight;
    this.tvMeasurementSurfaceTextView = tvMeasurementSurfaceTextView;
    this.tvPosition = tvPosition;
  }

  /**
   * Inflates using the default binding component. With attachToRoot true the new tree is added to
   * root; otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static WaterMapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaterMapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.water_map_hzy with the given component and returns the
    // matching binding, typed by the generic argument.
    return ViewDataBinding.<WaterMapHzyBinding>inflateInternal(inflater, R.layout.water_map_hzy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and the XML's top-level layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static WaterMapHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaterMapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<WaterMapHzyBinding>inflateInternal(inflater, R.layout.water_map_hzy, null, false, component);
  }

  /**
   * Wraps a view already inflated from water_map_hzy; no new views are created.
   */
  public static WaterMapHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMapHzyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding class registered for R.layout.water_map_hzy; the
    // cast holds only if view really came from that layout.
    return (WaterMapHzyBinding)bind(component, view, R.layout.water_map_hzy);
  }
}
