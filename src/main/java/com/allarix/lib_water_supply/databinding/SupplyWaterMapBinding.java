/*
 * Declares typed references to the views of the supply_water_map layout, including two nested
 * layout bindings for its drawers, plus static inflate and bind entry points fixed to that layout
 * id. A concrete subclass passes every view and both child bindings into the protected
 * constructor. The constructor stores them in final fields and registers the two children as
 * contained bindings of this one. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.allarix.lib_water_supply.R;

public abstract class SupplyWaterMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertDetail;

  @NonNull
  public final TextView alertList;

  @NonNull
  public final TextView attributeName;

  @NonNull
  public final LinearLayout attributeOperation;

  @NonNull
  public final TextView attributeTime;

  @NonNull
  public final LinearLayout attributeTitle;

  @NonNull
  public final TextView attributeType;

  /**
   * The three ListView fields, attributesDetailListview, attributesListview and
   * extraDetailsListview, share a type and are told apart only by name.
   */
  @NonNull
  public final ListView attributesDetailListview;

  @NonNull
  public final ListView attributesListview;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final CardView cardSelection;

  @NonNull
  public final ConstraintLayout consPull;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView detailsClose;

  @NonNull
  public final LinearLayout detailsTitle;

  /**
   * Container that holds the leftDrawer and rightDrawer content; opening or closing them goes
   * through this view.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final ListView extraDetailsListview;

  @NonNull
  public final FrameLayout flAttribute;

  /**
   * Declared as TextView despite its name, so callers must use TextView methods on it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * A binding, not a View. The drawer's views are reached through its own fields, for example
   * leftDrawer.planemapLinear, and its root through getRoot().
   */
  @NonNull
  public final SupplyMapDrawerBinding leftDrawer;

  @NonNull
  public final ImageView legendImageView;

  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout linearSelection;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDivid;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llList;

  /**
   * The map widget in this layout; code using it calls its methods through this field.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final RelativeLayout reAll;

  /**
   * The four RecyclerView fields share a type and differ only by their number.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final RecyclerView recy4;

  /**
   * The second nested binding. Like leftDrawer, its views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final SupplyriverlistviewBinding rightDrawer;

  @NonNull
  public final TextView riverDetails;

  @NonNull
  public final LinearLayout riverDetailsLayout;

  @NonNull
  public final LinearLayout riverListDrawerLayout;

  @NonNull
  public final ImageView riverListScaling;

  @NonNull
  public final LinearLayout riverListSubtitle;

  @NonNull
  public final LinearLayout riverNameListLinear;

  @NonNull
  public final TextView rivers;

  /**
   * Declared as ImageView despite its name.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertDetail;

  @NonNull
  public final TextView tvAlertList;

  @NonNull
  public final TextView tvDisaster;

  @NonNull
  public final TextView tvRainState;

  @NonNull
  public final TextView tvWaterState;

  /**
   * Parameters follow alphabetical field order, and long runs share a type: many LinearLayout,
   * TextView, ImageView, ListView and RecyclerView. A misordered argument compiles but stores the
   * wrong view; for example, swapping recy1 and recy2 would silently exchange them.
   */
  protected SupplyWaterMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertDetail, TextView alertList, TextView attributeName,
      LinearLayout attributeOperation, TextView attributeTime, LinearLayout attributeTitle,
      TextView attributeType, ListView attributesDetailListview, ListView attributesListview,
      LinearLayout back, TextView backText, CardView cardSelection, ConstraintLayout consPull,
      LinearLayout detailLayout, ImageView detailsClose, LinearLayout detailsTitle,
      DrawerLayout drawerlayout, LinearLayout extraDetailsLayout, ListView extraDetailsListview,
      FrameLayout flAttribute, TextView imageView, TextView imageView2, ImageView imageView4,
      SupplyMapDrawerBinding leftDrawer, ImageView legendImageView, LinearLayout legendLinear,
      LinearLayout linearLegend, ImageView linearNavi, LinearLayout linearSelection,
      LinearLayout llDetail, LinearLayout llDetails, LinearLayout llDivid, LinearLayout llFilter,
      LinearLayout llList, MapView map, TextView mapTitle, LinearLayout positionLayout,
      RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3,
      RecyclerView recy4, SupplyriverlistviewBinding rightDrawer, TextView riverDetails,
      LinearLayout riverDetailsLayout, LinearLayout riverListDrawerLayout,
      ImageView riverListScaling, LinearLayout riverListSubtitle, LinearLayout riverNameListLinear,
      TextView rivers, ImageView textView, TextView tvAlert, TextView tvAlertDetail,
      TextView tvAlertList, TextView tvDisaster, TextView tvRainState, TextView tvWaterState) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDetail = alertDetail;
    this.alertList = alertList;
    this.attributeName = attributeName;
    this.attributeOperation = attributeOperation;
    this.attributeTime = attributeTime;
    this.attributeTitle = attributeTitle;
    this.attributeType = attributeType;
    this.attributesDetailListview = attributesDetailListview;
    this.attributesListview = attributesListview;
    this.back = back;
    this.backText = backText;
    this.cardSelection = cardSelection;
    this.consPull = consPull;
    this.detailLayout = detailLayout;
    this.detailsClose = detailsClose;
    this.detailsTitle = detailsTitle;
    this.drawerlayout = drawerlayout;
    this.extraDetailsLayout = extraDetailsLayout;
    this.extraDetailsListview = extraDetailsListview;
    this.flAttribute = flAttribute;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.leftDrawer = leftDrawer;
    // Registers the drawer binding as contained by this one, so rebind requests raised by the
    // child are routed through this binding.
    setContainedBinding(this.leftDrawer);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.linearSelection = linearSelection;
    this.llDetail = llDetail;
    this.llDetails = llDetails;
    this.llDivid = llDivid;
    this.llFilter = llFilter;
    this.llList = llList;
    this.map = map;
    this.mapTitle = mapTitle;
    this.positionLayout = positionLayout;
    this.reAll = reAll;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.recy4 = recy4;
    this.rightDrawer = rightDrawer;
    // Same registration for the right drawer; both child bindings must be assigned before they are
    // registered.
    setContainedBinding(this.rightDrawer);
    this.riverDetails = riverDetails;
    this.riverDetailsLayout = riverDetailsLayout;
    this.riverListDrawerLayout = riverListDrawerLayout;
    this.riverListScaling = riverListScaling;
    this.riverListSubtitle = riverListSubtitle;
    this.riverNameListLinear = riverNameListLinear;
    this.rivers = rivers;
    this.textView = textView;
    this.tvAlert = tvAlert;
    this.tvAlertDetail = tvAlertDetail;
    this.tvAlertList = tvAlertList;
    this.tvDisaster = tvDisaster;
    this.tvRainState = tvRainState;
    this.tvWaterState = tvWaterState;
  }

  @NonNull
  public static SupplyWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.supply_water_map, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SupplyWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.supply_water_map and returns its binding, cast to this
    // type.
    return ViewDataBinding.<SupplyWaterMapBinding>inflateInternal(inflater, R.layout.supply_water_map, root, attachToRoot, component);
  }

  @NonNull
  public static SupplyWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.supply_water_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SupplyWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned binding's root view.
    return ViewDataBinding.<SupplyWaterMapBinding>inflateInternal(inflater, R.layout.supply_water_map, null, false, component);
  }

  public static SupplyWaterMapBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SupplyWaterMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view with R.layout.supply_water_map and casts
    // the result to this type.
    return (SupplyWaterMapBinding)bind(component, view, R.layout.supply_water_map);
  }
}
