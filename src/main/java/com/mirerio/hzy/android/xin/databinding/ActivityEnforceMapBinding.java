/*
 * Holds a typed, final reference to every view with an id in the activity_enforce_map layout, so
 * calling code reaches the map, drawer, lists, measurement controls and coordinate text views as
 * fields instead of looking them up one by one. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_enforce_map. The
 * object they return is a subclass, such as ActivityEnforceMapBindingImpl, which hands the views
 * it found to the protected constructor. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.mirerio.hzy.android.xin.R;

/**
 * Abstract because it never locates views itself; each field is set once in the constructor and
 * never reassigned, so a binding stays tied to the one hierarchy it was built from.
 */
public abstract class ActivityEnforceMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView beidoumessageSwitchImageView;

  @NonNull
  public final LinearLayout beidoumessageSwitchLinearLayout;

  @NonNull
  public final FrameLayout cardBIM;

  @NonNull
  public final FrameLayout cardDeatil;

  @NonNull
  public final FrameLayout cardNavi;

  @NonNull
  public final TextView collectPointTextView;

  @NonNull
  public final ConstraintLayout consPull;

  @NonNull
  public final TextView currentAccuracy;

  @NonNull
  public final TextView currentEle;

  @NonNull
  public final TextView currentLat;

  @NonNull
  public final TextView currentLng;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FrameLayout flHideAreaList;

  @NonNull
  public final FrameLayout flHideDetailList;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  /**
   * An ImageView in the layout despite the TextView suffix, and the same holds for
   * tvMeasurementSurfaceTextView; field types follow the layout's view classes, not the names.
   */
  @NonNull
  public final ImageView ivMeasurementLineTextView;

  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * A ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGps;

  /**
   * Only the reference is kept here; nothing in this class passes activity lifecycle events to the
   * map view, so any lifecycle calls it needs must come from the host.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final ConstraintLayout measurementClearLayout;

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
  public final TextView messageTitleTextView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ImageView positionSwitchImage;

  /**
   * Declared as a LinearLayout, not an image view, so only LinearLayout methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout positionSwitchImageview;

  @NonNull
  public final LinearLayout positionSwitchLayout;

  @NonNull
  public final RelativeLayout reAll;

  /**
   * recy1 to recy4 and recyAttribute arrive without adapters or layout managers, because the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final RecyclerView recy4;

  @NonNull
  public final RecyclerView recyAttribute;

  @NonNull
  public final LinearLayout riverListDrawerLayout;

  @NonNull
  public final LinearLayout satelliteMap;

  /**
   * An ImageView in the layout, not a TextView.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAdministrativeMap;

  @NonNull
  public final TextView tvCurrentAccuracy;

  @NonNull
  public final TextView tvCurrentEle;

  @NonNull
  public final TextView tvCurrentLat;

  @NonNull
  public final TextView tvCurrentLng;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ImageView tvMeasurementSurfaceTextView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSatelliteMap;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields, and the subclass passes views positionally,
   * so swapping two parameters of the same type here would still compile but point fields at the
   * wrong views. _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ActivityEnforceMapBindingImpl passes 0.
   */
  protected ActivityEnforceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap, LinearLayout back, ImageView beidoumessageSwitchImageView,
      LinearLayout beidoumessageSwitchLinearLayout, FrameLayout cardBIM, FrameLayout cardDeatil,
      FrameLayout cardNavi, TextView collectPointTextView, ConstraintLayout consPull,
      TextView currentAccuracy, TextView currentEle, TextView currentLat, TextView currentLng,
      DrawerLayout drawerlayout, FrameLayout flHideAreaList, FrameLayout flHideDetailList,
      ImageView imageView4, ImageView ivBack, ImageView ivMeasurementLineTextView,
      ImageView linearNavi, LinearLayout llCollection, LinearLayout llComplete,
      LinearLayout llDetail, ConstraintLayout llEdit, LinearLayout llFilter, LinearLayout llGps,
      MapView map, TextView mapTitle, ConstraintLayout measurementClearLayout,
      TextView measurementClearTextView, LinearLayout measurementLayout,
      LinearLayout measurementLineLayout, TextView measurementLineTextView,
      LinearLayout measurementSurfaceLayout, TextView measurementSurfaceTextView,
      TextView messageTitleTextView, LinearLayout positionLayout, ImageView positionSwitchImage,
      LinearLayout positionSwitchImageview, LinearLayout positionSwitchLayout, RelativeLayout reAll,
      RecyclerView recy1, RecyclerView recy2, RecyclerView recy3, RecyclerView recy4,
      RecyclerView recyAttribute, LinearLayout riverListDrawerLayout, LinearLayout satelliteMap,
      ImageView textView, TextView titleRight, TextView tvAdministrativeMap,
      TextView tvCurrentAccuracy, TextView tvCurrentEle, TextView tvCurrentLat,
      TextView tvCurrentLng, TextView tvEdit, ImageView tvMeasurementSurfaceTextView,
      TextView tvPosition, TextView tvSatelliteMap, TextView tvTitle) {
    // super must run first, storing the component and root before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.back = back;
    this.beidoumessageSwitchImageView = beidoumessageSwitchImageView;
    this.beidoumessageSwitchLinearLayout = beidoumessageSwitchLinearLayout;
    this.cardBIM = cardBIM;
    this.cardDeatil = cardDeatil;
    this.cardNavi = cardNavi;
    this.collectPointTextView = collectPointTextView;
    this.consPull = consPull;
    this.currentAccuracy = currentAccuracy;
    this.currentEle = currentEle;
    this.currentLat = currentLat;
    this.currentLng = currentLng;
    this.drawerlayout = drawerlayout;
    this.flHideAreaList = flHideAreaList;
    this.flHideDetailList = flHideDetailList;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.ivMeasurementLineTextView = ivMeasurementLineTextView;
    this.linearNavi = linearNavi;
    this.llCollection = llCollection;
    this.llComplete = llComplete;
    this.llDetail = llDetail;
    this.llEdit = llEdit;
    this.llFilter = llFilter;
    this.llGps = llGps;
    this.map = map;
    this.mapTitle = mapTitle;
    this.measurementClearLayout = measurementClearLayout;
    this.measurementClearTextView = measurementClearTextView;
    this.measurementLayout = measurementLayout;
    this.measurementLineLayout = measurementLineLayout;
    this.measurementLineTextView = measurementLineTextView;
    this.measurementSurfaceLayout = measurementSurfaceLayout;
    this.measurementSurfaceTextView = measurementSurfaceTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.positionLayout = positionLayout;
    this.positionSwitchImage = positionSwitchImage;
    this.positionSwitchImageview = positionSwitchImageview;
    this.positionSwitchLayout = positionSwitchLayout;
    this.reAll = reAll;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.recy4 = recy4;
    this.recyAttribute = recyAttribute;
    this.riverListDrawerLayout = riverListDrawerLayout;
    this.satelliteMap = satelliteMap;
    this.textView = textView;
    this.titleRight = titleRight;
    this.tvAdministrativeMap = tvAdministrativeMap;
    this.tvCurrentAccuracy = tvCurrentAccuracy;
    this.tvCurrentEle = tvCurrentEle;
    this.tvCurrentLat = tvCurrentLat;
    this.tvCurrentLng = tvCurrentLng;
    this.tvEdit = tvEdit;
    this.tvMeasurementSurfaceTextView = tvMeasurementSurfaceTextView;
    this.tvPosition = tvPosition;
    this.tvSatelliteMap = tvSatelliteMap;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a fresh hierarchy with the default binding component; root and attachToRoot behave as
   * in LayoutInflater.inflate, so when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEnforceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityEnforceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for its root;
    // component lets callers pass their own DataBindingComponent instead of the default.
    return ViewDataBinding.<ActivityEnforceMapBinding>inflateInternal(inflater, R.layout.activity_enforce_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ActivityEnforceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityEnforceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mirror the parentless overload above.
    return ViewDataBinding.<ActivityEnforceMapBinding>inflateInternal(inflater, R.layout.activity_enforce_map, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists rather than inflating a new one.
   */
  @NonNull
  public static ActivityEnforceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityEnforceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with view, so view should be the root of a hierarchy inflated
    // from activity_enforce_map; the result is cast to this type.
    return (ActivityEnforceMapBinding)bind(component, view, R.layout.activity_enforce_map);
  }
}
