/*
 * Declares the typed binding for the water resource map layout. It exposes one public final field
 * per view with an id, plus two included bindings, left and drawerRight, which are linked to this
 * binding as children. Callers get an instance by inflating the layout resource or by binding an
 * existing view through the static factories. Each factory resolves to ViewDataBinding, which
 * builds the concrete subclass and passes every view into the constructor. The fields are fixed at
 * construction, so they always point at the views of the one inflated tree.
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
 * Abstract because the subclass supplies the slot tables and the binding lifecycle. Code outside
 * reaches the views only through these fields.
 */
public abstract class ActivityQqslWaterResourceMapBinding extends ViewDataBinding {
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
   * Child binding for the waterresourcelistview include. Its rebinds and lifecycle are forwarded
   * from this binding.
   */
  @NonNull
  public final WaterresourcelistviewBinding drawerRight;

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
   * Child binding for the map_drawer_water_resource include, linked as a child in the same way as
   * drawerRight.
   */
  @NonNull
  public final MapDrawerWaterResourceBinding left;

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
   * Map view from the map library, exposed as is. Its own lifecycle calls stay with the screen
   * that owns this binding.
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

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 2, one for each included binding. Every argument is stored unchanged, in the same order
   * the subclass casts its slots.
   */
  protected ActivityQqslWaterResourceMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout administrativeMap, LinearLayout back,
      ImageView beidoumessageSwitchImageView, LinearLayout beidoumessageSwitchLinearLayout,
      FrameLayout cardBIM, FrameLayout cardDeatil, FrameLayout cardNavi,
      ConstraintLayout consPull, TextView currentAccuracy, TextView currentEle,
      TextView currentLat, TextView currentLng, WaterresourcelistviewBinding drawerRight,
      DrawerLayout drawerlayout, FrameLayout flHideAreaList, FrameLayout flHideDetailList,
      ImageView imageView4, ImageView ivBack, MapDrawerWaterResourceBinding left,
      ImageView legendImageView, LinearLayout legendLinear, LinearLayout linearLegend,
      ImageView linearNavi, LinearLayout llDetail, LinearLayout llDrawerRight, LinearLayout llFilter,
      LinearLayout llGps, MapView map, TextView mapTitle, TextView messageTitleTextView,
      LinearLayout positionLayout, RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2,
      RecyclerView recy3, RecyclerView recy4, RecyclerView recyAttribute,
      LinearLayout riverListDrawerLayout, LinearLayout satelliteMap, ImageView textView,
      TextView titleRight, TextView tvAdministrativeMap, TextView tvCurrentAccuracy,
      TextView tvCurrentEle, TextView tvCurrentLat, TextView tvCurrentLng,
      TextView tvSatelliteMap, TextView tvTitle) {
    // Must come first, so the base class is set up before any child binding is linked to it.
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
    // Links the child to this binding, so a rebind request from the child goes through this parent
    // instead of running alone.
    setContainedBinding(this.drawerRight);
    this.drawerlayout = drawerlayout;
    this.flHideAreaList = flHideAreaList;
    this.flHideDetailList = flHideDetailList;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.left = left;
    // The left include is linked in the same way, so both children share the parent's rebind
    // scheduling.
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
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; attachToRoot has the same meaning as for LayoutInflater,
   * which adds the new tree to root when it is true.
   */
  @NonNull
  public static ActivityQqslWaterResourceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but it is still the path that every inflate overload with a parent ends in.
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityQqslWaterResourceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qqsl_water_resource_map and returns the concrete binding that
    // ViewDataBinding builds for that layout.
    return ViewDataBinding.<ActivityQqslWaterResourceMapBinding>inflateInternal(inflater, R.layout.activity_qqsl_water_resource_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityQqslWaterResourceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQqslWaterResourceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityQqslWaterResourceMapBinding>inflateInternal(inflater, R.layout.activity_qqsl_water_resource_map, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should be the root of this layout, or the cast
   * in the two-argument form fails.
   */
  public static ActivityQqslWaterResourceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQqslWaterResourceMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build for the view.
    return (ActivityQqslWaterResourceMapBinding)bind(component, view, R.layout.activity_qqsl_water_resource_map);
  }
}
