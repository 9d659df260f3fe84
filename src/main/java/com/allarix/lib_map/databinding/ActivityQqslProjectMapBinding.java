/*
 * Gives typed access to the views of the activity_qqsl_project_map layout. The layout holds an
 * AMap MapView, a DrawerLayout, several RecyclerViews, coordinate and accuracy text views, and two
 * nested layouts exposed as binding objects of their own. Callers get an instance through the
 * static inflate or bind factories, which pass this layout id to the ViewDataBinding helpers. The
 * concrete binding then finds the views and supplies them to the protected constructor. That
 * constructor registers the two nested bindings as children, so their rebind requests run through
 * this binding.
 */
package com.allarix.lib_map.databinding;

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
import com.allarix.lib_map.R;

/**
 * Abstract so every factory returns this type; the concrete subclass chosen by the library does
 * the view lookup.
 */
public abstract class ActivityQqslProjectMapBinding extends ViewDataBinding {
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
  public final ConstraintLayout consPull;

  @NonNull
  public final TextView currentAccuracy;

  @NonNull
  public final TextView currentEle;

  @NonNull
  public final TextView currentLat;

  @NonNull
  public final TextView currentLng;

  /**
   * A nested binding rather than a View: its own fields reach the views of the included layout,
   * and its getRoot() returns that layout's root.
   */
  @NonNull
  public final ProjectlistviewBinding drawerRight;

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
   * Also a nested binding; reach its views through its fields and its root through getRoot(), as
   * with drawerRight.
   */
  @NonNull
  public final MapDrawerProjectBinding left;

  @NonNull
  public final ImageView legendImageView;

  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDrawerRight;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGps;

  /**
   * The binding only holds this reference; forwarding lifecycle calls such as onCreate, onResume,
   * onPause and onDestroy to the MapView remains the host's job.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final RelativeLayout reAll;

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
   * Typed as ImageView whatever its name suggests, so any cast or call on it must treat it as an
   * image view.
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
  public final TextView tvSatelliteMap;

  /**
   * Parameters follow the alphabetical field order rather than the layout order, and the subclass
   * must pass values in exactly this sequence. drawerRight and left are binding objects, not
   * views.
   */
  protected ActivityQqslProjectMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout administrativeMap, LinearLayout back,
      ImageView beidoumessageSwitchImageView, LinearLayout beidoumessageSwitchLinearLayout,
      FrameLayout cardBIM, FrameLayout cardDeatil, FrameLayout cardNavi,
      ConstraintLayout consPull, TextView currentAccuracy, TextView currentEle, TextView currentLat,
      TextView currentLng, ProjectlistviewBinding drawerRight, DrawerLayout drawerlayout,
      FrameLayout flHideAreaList, FrameLayout flHideDetailList, ImageView imageView4,
      ImageView ivBack, MapDrawerProjectBinding left, ImageView legendImageView,
      LinearLayout legendLinear, LinearLayout linearLegend, ImageView linearNavi,
      LinearLayout llDetail, LinearLayout llDrawerRight, LinearLayout llFilter,
      LinearLayout llGps, MapView map, TextView mapTitle, TextView messageTitleTextView,
      LinearLayout positionLayout, RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2,
      RecyclerView recy3, RecyclerView recy4, RecyclerView recyAttribute,
      LinearLayout riverListDrawerLayout, LinearLayout satelliteMap, ImageView textView,
      TextView titleRight, TextView tvAdministrativeMap, TextView tvCurrentAccuracy,
      TextView tvCurrentEle, TextView tvCurrentLat, TextView tvCurrentLng,
      TextView tvSatelliteMap) {
    // _localFieldCount sizes the parent's table of observed fields and must be passed before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.back = back;
    this.beidoumessageSwitchImageView = beidoumessageSwitchImageView;
    this.beidoumessageSwitchLinearLayout = beidoumessageSwitchLinearLayout;
    this.cardBIM = cardBIM;
    this.cardDeatil = cardDeatil;
    this.cardNavi = cardNavi;
    this.consPull = consPull;
    this.currentAccuracy = currentAccuracy;
    this.currentEle = currentEle;
    this.currentLat = currentLat;
    this.currentLng = currentLng;
    this.drawerRight = drawerRight;
    // Registers the nested binding as a child so its rebind requests go through this binding
    // instead of being scheduled alone. It reads the field, so it must come after the assignment
    // above.
    setContainedBinding(this.drawerRight);
    this.drawerlayout = drawerlayout;
    this.flHideAreaList = flHideAreaList;
    this.flHideDetailList = flHideDetailList;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.left = left;
    // The same child registration for the left nested binding, placed after its field is set for
    // the same reason.
    setContainedBinding(this.left);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.llDetail = llDetail;
    this.llDrawerRight = llDrawerRight;
    this.llFilter = llFilter;
    this.llGps = llGps;
    this.map = map;
    this.mapTitle = mapTitle;
    this.messageTitleTextView = messageTitleTextView;
    this.positionLayout = positionLayout;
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
    this.tvSatelliteMap = tvSatelliteMap;
  }

  @NonNull
  public static ActivityQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent, which is null unless the app set one, and passes
    // it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build. With attachToRoot true the
    // new tree, drawer and map included, is also added to root.
    return ViewDataBinding.<ActivityQqslProjectMapBinding>inflateInternal(inflater, R.layout.activity_qqsl_project_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot(), typically through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false drops the root element's layout params and leaves the tree
    // detached.
    return ViewDataBinding.<ActivityQqslProjectMapBinding>inflateInternal(inflater, R.layout.activity_qqsl_project_map, null, false, component);
  }

  public static ActivityQqslProjectMapBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout; the nested bindings are resolved from
    // that same tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQqslProjectMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup is keyed by layout id and returns the base type; the cast exposes the
    // typed fields and nested bindings.
    return (ActivityQqslProjectMapBinding)bind(component, view, R.layout.activity_qqsl_project_map);
  }
}
