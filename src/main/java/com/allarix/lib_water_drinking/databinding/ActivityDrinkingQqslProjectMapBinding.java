/*
 * Holds typed references to the views of the activity_drinking_qqsl_project_map layout and creates
 * the binding either by inflating that layout or by wrapping an already inflated root view. The
 * inflate and bind factories go through ViewDataBinding, which creates the concrete subclass and
 * supplies the constructor arguments; the constructor only stores each argument in its final
 * field. Two fields, left and drawerRight, hold bindings of included layouts rather than views,
 * and the constructor registers both as contained bindings so that this binding drives them as
 * children. The factories without a component argument differ from the deprecated ones only in
 * supplying the default binding component.
 */
package com.allarix.lib_water_drinking.databinding;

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
import com.allarix.lib_map.databinding.MapDrawerProjectBinding;
import com.allarix.lib_map.databinding.ProjectlistviewBinding;
import com.allarix.lib_water_drinking.R;

public abstract class ActivityDrinkingQqslProjectMapBinding extends ViewDataBinding {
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
   * Binding of the included projectlistview layout, not a plain view; the views inside that
   * include are reached through its own fields.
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
   * Binding of the included map_drawer_project layout; like drawerRight it is a child binding, so
   * its pending bindings run when this binding executes its own.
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
   * The com.amap MapView is exposed as a plain view; nothing in this binding forwards activity
   * lifecycle calls to it.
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

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks for change
   * notifications; the remaining arguments come in the same order as the fields and are stored
   * unchanged.
   */
  protected ActivityDrinkingQqslProjectMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout administrativeMap, LinearLayout back,
      ImageView beidoumessageSwitchImageView, LinearLayout beidoumessageSwitchLinearLayout,
      FrameLayout cardBIM, FrameLayout cardDeatil, FrameLayout cardNavi,
      ConstraintLayout consPull, TextView currentAccuracy, TextView currentEle,
      TextView currentLat, TextView currentLng, ProjectlistviewBinding drawerRight,
      DrawerLayout drawerlayout, FrameLayout flHideAreaList, FrameLayout flHideDetailList,
      ImageView imageView4, ImageView ivBack, MapDrawerProjectBinding left, ImageView legendImageView,
      LinearLayout legendLinear, LinearLayout linearLegend, ImageView linearNavi,
      LinearLayout llDetail, LinearLayout llDrawerRight, LinearLayout llFilter,
      LinearLayout llGps, MapView map, TextView mapTitle, TextView messageTitleTextView,
      LinearLayout positionLayout, RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2,
      RecyclerView recy3, RecyclerView recy4, RecyclerView recyAttribute,
      LinearLayout riverListDrawerLayout, LinearLayout satelliteMap, ImageView textView,
      TextView titleRight, TextView tvAdministrativeMap, TextView tvCurrentAccuracy,
      TextView tvCurrentEle, TextView tvCurrentLat, TextView tvCurrentLng, TextView tvSatelliteMap) {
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
    // Registering the include as contained lets this binding drive its rebinds; the call reads the
    // field, so it must come after the assignment above.
    setContainedBinding(this.drawerRight);
    this.drawerlayout = drawerlayout;
    this.flHideAreaList = flHideAreaList;
    this.flHideDetailList = flHideDetailList;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.left = left;
    // Same registration for the left include, which keeps it inside this binding's rebind pass.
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
  public static ActivityDrinkingQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the inflated view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkingQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it; root still
    // supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<ActivityDrinkingQqslProjectMapBinding>inflateInternal(inflater, R.layout.activity_drinking_qqsl_project_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrinkingQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkingQqslProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is inflated detached and without parent
    // layout parameters; callers add it to a hierarchy themselves.
    return ViewDataBinding.<ActivityDrinkingQqslProjectMapBinding>inflateInternal(inflater, R.layout.activity_drinking_qqsl_project_map, null, false, component);
  }

  public static ActivityDrinkingQqslProjectMapBinding bind(@NonNull View view) {
    // Wraps an already inflated root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrinkingQqslProjectMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the cast assumes view is the root
    // of an activity_drinking_qqsl_project_map layout.
    return (ActivityDrinkingQqslProjectMapBinding)bind(component, view, R.layout.activity_drinking_qqsl_project_map);
  }
}
