/*
 * Holds typed references to the views and nested bindings of the activity_qqsl_amap_design layout,
 * and offers static factories that create it. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Every field is
 * final and is filled in one constructor call. Four fields are themselves bindings for included
 * layouts, and the constructor links each of them to this binding so that their rebinding runs
 * through this one.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.MapView;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.RippleLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract, so callers depend only on these fields and factories;
 * ActivityQqslAmapDesignBindingImpl in this module supplies the constructor call that maps the
 * inflated tree into the arguments.
 */
public abstract class ActivityQqslAmapDesignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final ImageView beidoumessageSwitchImageView;

  @NonNull
  public final LinearLayout beidoumessageSwitchLinearLayout;

  @NonNull
  public final LinearLayout clearSearch;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final ConstraintLayout consDesignPoint;

  @NonNull
  public final ConstraintLayout consFieldSurveyPoint;

  @NonNull
  public final ConstraintLayout consShowProjectFieldPoint;

  @NonNull
  public final TextView currentAccuracy;

  @NonNull
  public final TextView currentEle;

  @NonNull
  public final TextView currentLat;

  @NonNull
  public final TextView currentLng;

  /**
   * This is a binding for an included layout rather than a plain view, and the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final ActivityQqslAmapDesignDetailBinding designDetail;

  @NonNull
  public final ActivityQqslAmapDesignSearchBinding designSearch;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ConstraintLayout filedOperationLinearLayout;

  @NonNull
  public final FrameLayout flDemo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Toolbar binding for a layout from the common UI module; like the other nested bindings it is
   * registered through setContainedBinding in the constructor.
   */
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivDesign;

  @NonNull
  public final ImageView ivDesignPoint;

  @NonNull
  public final ImageView ivFieldPoint;

  @NonNull
  public final ImageView ivShowProjectFieldPoint;

  @NonNull
  public final LinearLayout llFieldDetail;

  @NonNull
  public final LinearLayout llGps;

  /**
   * The AMap map view; this class only stores the reference and forwards no calls to it.
   */
  @NonNull
  public final MapView map;

  /**
   * Binding for the drawer layout that is included inside settingLinear; it is tracked as a nested
   * binding like designDetail.
   */
  @NonNull
  public final MapQqslDrawerBinding mapDrawer;

  @NonNull
  public final ImageView mapPosition;

  @NonNull
  public final ImageView mapSetting;

  @NonNull
  public final LinearLayout measurementDeleteLay;

  @NonNull
  public final LinearLayout measurementLay;

  @NonNull
  public final LinearLayout measurementLineLay;

  @NonNull
  public final TextView measurementLineText;

  @NonNull
  public final LinearLayout measurementOutLay;

  @NonNull
  public final TextView measurementOutText;

  @NonNull
  public final LinearLayout measurementSurfaceFinishLay;

  @NonNull
  public final LinearLayout measurementSurfaceLay;

  @NonNull
  public final TextView measurementSurfaceText;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView noSearchData;

  @NonNull
  public final RippleLayout rlEdit;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final EditText searchPoint;

  @NonNull
  public final ListView searchPointsListView;

  @NonNull
  public final LinearLayout searchResultLinearLayout;

  /**
   * A plain view that is also the parent of the included drawer layout held in mapDrawer, which is
   * why the subclass clears its tag along with its two private parent views.
   */
  @NonNull
  public final LinearLayout settingLinear;

  /**
   * Panel container from the sliding-up panel library; this class sets no state on it.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAdministrativeMap;

  @NonNull
  public final TextView tvCountEditPoint;

  @NonNull
  public final TextView tvCurrentAccuracy;

  @NonNull
  public final TextView tvCurrentEle;

  @NonNull
  public final TextView tvCurrentLat;

  @NonNull
  public final TextView tvCurrentLng;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvOnlineField;

  @NonNull
  public final TextView tvSatelliteMap;

  /**
   * Takes one argument per field in declaration order, and the subclass casts each entry of its
   * mapped view array to the matching type. Adding, removing or reordering a parameter must
   * therefore be matched in that call, or a cast fails or a field points at the wrong view.
   */
  protected ActivityQqslAmapDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap, ImageView beidoumessageSwitchImageView,
      LinearLayout beidoumessageSwitchLinearLayout, LinearLayout clearSearch,
      LinearLayout collect, ConstraintLayout consDesignPoint,
      ConstraintLayout consFieldSurveyPoint, ConstraintLayout consShowProjectFieldPoint,
      TextView currentAccuracy, TextView currentEle, TextView currentLat, TextView currentLng,
      ActivityQqslAmapDesignDetailBinding designDetail,
      ActivityQqslAmapDesignSearchBinding designSearch, DrawerLayout drawerlayout,
      LinearLayout edit, ConstraintLayout filedOperationLinearLayout, FrameLayout flDemo,
      ImageView imageView, ImageView imageView2, ToolbarOriginBinding include, ImageView ivDemo,
      ImageView ivDesign, ImageView ivDesignPoint, ImageView ivFieldPoint,
      ImageView ivShowProjectFieldPoint, LinearLayout llFieldDetail, LinearLayout llGps,
      MapView map, MapQqslDrawerBinding mapDrawer, ImageView mapPosition, ImageView mapSetting,
      LinearLayout measurementDeleteLay, LinearLayout measurementLay,
      LinearLayout measurementLineLay, TextView measurementLineText,
      LinearLayout measurementOutLay, TextView measurementOutText,
      LinearLayout measurementSurfaceFinishLay, LinearLayout measurementSurfaceLay,
      TextView measurementSurfaceText, TextView messageTitleTextView, TextView noSearchData,
      RippleLayout rlEdit, LinearLayout satelliteMap, LinearLayout searchLinearLayout,
      EditText searchPoint, ListView searchPointsListView,
      LinearLayout searchResultLinearLayout, LinearLayout settingLinear,
      SlidingUpPanelLayout slidingLayout, TextView textView, TextView textView2,
      TextView tvAdministrativeMap, TextView tvCountEditPoint, TextView tvCurrentAccuracy,
      TextView tvCurrentEle, TextView tvCurrentLat, TextView tvCurrentLng, TextView tvDesign,
      TextView tvOnlineField, TextView tvSatelliteMap) {
    // _localFieldCount sizes the base class's table of observed local slots; the subclass passes
    // 4, one per nested binding, matching ids 0 to 3 in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.beidoumessageSwitchImageView = beidoumessageSwitchImageView;
    this.beidoumessageSwitchLinearLayout = beidoumessageSwitchLinearLayout;
    this.clearSearch = clearSearch;
    this.collect = collect;
    this.consDesignPoint = consDesignPoint;
    this.consFieldSurveyPoint = consFieldSurveyPoint;
    this.consShowProjectFieldPoint = consShowProjectFieldPoint;
    this.currentAccuracy = currentAccuracy;
    this.currentEle = currentEle;
    this.currentLat = currentLat;
    this.currentLng = currentLng;
    this.designDetail = designDetail;
    // Links the nested binding to this one, so the nested binding's rebind requests are routed
    // here and its pass runs from this binding's executeBindings.
    setContainedBinding(this.designDetail);
    this.designSearch = designSearch;
    setContainedBinding(this.designSearch);
    this.drawerlayout = drawerlayout;
    this.edit = edit;
    this.filedOperationLinearLayout = filedOperationLinearLayout;
    this.flDemo = flDemo;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.include = include;
    // The same link is made for each of the four nested bindings right after its field is
    // assigned.
    setContainedBinding(this.include);
    this.ivDemo = ivDemo;
    this.ivDesign = ivDesign;
    this.ivDesignPoint = ivDesignPoint;
    this.ivFieldPoint = ivFieldPoint;
    this.ivShowProjectFieldPoint = ivShowProjectFieldPoint;
    this.llFieldDetail = llFieldDetail;
    this.llGps = llGps;
    this.map = map;
    this.mapDrawer = mapDrawer;
    setContainedBinding(this.mapDrawer);
    this.mapPosition = mapPosition;
    this.mapSetting = mapSetting;
    this.measurementDeleteLay = measurementDeleteLay;
    this.measurementLay = measurementLay;
    this.measurementLineLay = measurementLineLay;
    this.measurementLineText = measurementLineText;
    this.measurementOutLay = measurementOutLay;
    this.measurementOutText = measurementOutText;
    this.measurementSurfaceFinishLay = measurementSurfaceFinishLay;
    this.measurementSurfaceLay = measurementSurfaceLay;
    this.measurementSurfaceText = measurementSurfaceText;
    this.messageTitleTextView = messageTitleTextView;
    this.noSearchData = noSearchData;
    this.rlEdit = rlEdit;
    this.satelliteMap = satelliteMap;
    this.searchLinearLayout = searchLinearLayout;
    this.searchPoint = searchPoint;
    this.searchPointsListView = searchPointsListView;
    this.searchResultLinearLayout = searchResultLinearLayout;
    this.settingLinear = settingLinear;
    this.slidingLayout = slidingLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAdministrativeMap = tvAdministrativeMap;
    this.tvCountEditPoint = tvCountEditPoint;
    this.tvCurrentAccuracy = tvCurrentAccuracy;
    this.tvCurrentEle = tvCurrentEle;
    this.tvCurrentLat = tvCurrentLat;
    this.tvCurrentLng = tvCurrentLng;
    this.tvDesign = tvDesign;
    this.tvOnlineField = tvOnlineField;
    this.tvSatelliteMap = tvSatelliteMap;
  }

  /**
   * Uses the process-wide default binding component, so this is the form to call unless a
   * component is supplied explicitly.
   */
  @NonNull
  public static ActivityQqslAmapDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqslAmapDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // receives it as a child; with a null root the flag has no effect.
    return ViewDataBinding.<ActivityQqslAmapDesignBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityQqslAmapDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqslAmapDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityQqslAmapDesignBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design, null, false, component);
  }

  /**
   * For a view already inflated from activity_qqsl_amap_design, using the default component.
   */
  public static ActivityQqslAmapDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQqslAmapDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given the expected layout id, and its result is cast to this type.
    return (ActivityQqslAmapDesignBinding)bind(component, view, R.layout.activity_qqsl_amap_design);
  }
}
