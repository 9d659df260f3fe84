/*
 * Holds typed references to the views of the activity_qqsl_amap layout, so a screen can reach the
 * map, search box, drawer, measurement controls and readout text views without looking each one
 * up. Callers get an instance from one of the static inflate methods, which inflate the layout and
 * build the binding, or from bind, which attaches to a view tree already inflated from that
 * layout. Because the class is abstract, the object returned is a subclass instance created
 * through ViewDataBinding, whose constructor call lands in the protected constructor here. That
 * constructor stores each view once and links the two nested bindings, toolbar and drawer, to this
 * one; no other state is kept.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.EduSohoIconView;
import com.allarix.lib_map.custom.RippleLayout;

/**
 * Abstract, so it cannot be created with new; code that needs these views declares variables of
 * this type and fills them from inflate or bind, which return the subclass built for this layout.
 */
public abstract class ActivityQqslAmapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final ImageView beidoumessageSwitchImageView;

  @NonNull
  public final LinearLayout beidoumessageSwitchLinearLayout;

  @NonNull
  public final ConstraintLayout bottomNavi;

  @NonNull
  public final ImageView buildAttribute;

  @NonNull
  public final ImageView buildImage;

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
  public final ConstraintLayout consSingleDesign;

  @NonNull
  public final TextView currentAccuracy;

  @NonNull
  public final TextView currentAccuracyTextView;

  @NonNull
  public final TextView currentAltitudeDifferenceTextView;

  @NonNull
  public final TextView currentDistanceTextView;

  @NonNull
  public final TextView currentEle;

  @NonNull
  public final TextView currentElevationTextView;

  @NonNull
  public final TextView currentLat;

  @NonNull
  public final TextView currentLng;

  @NonNull
  public final TextView currentSpeedTextView;

  @NonNull
  public final TextView destinationElevationTextView;

  @NonNull
  public final TextView destinationNameTextView;

  @NonNull
  public final Button detailInfo;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout edit;

  /**
   * Declared as a ConstraintLayout even though its name ends in LinearLayout, so any cast or
   * layout params applied to it must use the ConstraintLayout types or they will fail at runtime.
   */
  @NonNull
  public final ConstraintLayout filedOperationLinearLayout;

  @NonNull
  public final FrameLayout flDemo;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout hiddenMessageLinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Nested binding for an included layout of type ToolbarOriginBinding; its own views are reached
   * through this object's fields, not through fields on this class, and the constructor links it
   * to this binding.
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

  @NonNull
  public final LinearLayout loftPromptLinearLayout;

  @NonNull
  public final Button lofting;

  /**
   * The map widget from the AMap SDK. This binding only stores the reference and makes no calls on
   * it, so any lifecycle handling the map requires is left to the code that owns the binding.
   */
  @NonNull
  public final MapView map;

  /**
   * Nested binding of type MapQqslDrawerBinding; like include, it is linked to this binding in the
   * constructor, so both children share this object as their parent.
   */
  @NonNull
  public final MapQqslDrawerBinding mapDrawer;

  @NonNull
  public final ImageView mapMode;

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
  public final Button navigation;

  @NonNull
  public final RelativeLayout navigationMessageRelativeLayout;

  @NonNull
  public final TextView navigationSucceedTextView;

  @NonNull
  public final TextView needTimesTextView;

  @NonNull
  public final TextView noSearchData;

  @NonNull
  public final TextView pointCenter;

  @NonNull
  public final RelativeLayout pointDetailsRelativeLayout;

  /**
   * A view type from this module's custom package; the binding stores it without configuring it,
   * so any styling or content is applied by the caller.
   */
  @NonNull
  public final EduSohoIconView pointFontImage;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointType;

  /**
   * Another custom view type from this module, stored as is; the binding attaches no listeners to
   * it.
   */
  @NonNull
  public final RippleLayout rlEdit;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final LinearLayout searchLinearLayout;

  /**
   * The only EditText in this binding; the binding does not observe its text, so search input must
   * be read or listened to by the caller.
   */
  @NonNull
  public final EditText searchPoint;

  /**
   * The binding sets no adapter on this list, so it shows nothing until the caller supplies one.
   */
  @NonNull
  public final ListView searchPointsListView;

  @NonNull
  public final LinearLayout searchResultLinearLayout;

  @NonNull
  public final LinearLayout settingLinear;

  @NonNull
  public final LinearLayout terminationNavigationLinearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAdministrativeMap;

  @NonNull
  public final TextView tvBim;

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

  @NonNull
  public final TextView tvSingleDesignArea;

  @NonNull
  public final TextView tvSingleDesignBuildName;

  @NonNull
  public final TextView tvSingleDesignName;

  @NonNull
  public final TextView tvSingleDesignType;

  @NonNull
  public final RelativeLayout unfoldMessageRelativeLayout;

  /**
   * Receives the views in the same order as the fields are declared. A subclass calling this must
   * keep that order exactly: many parameters share a type (for example dozens of TextView), so a
   * swapped pair still compiles but would bind the wrong view to a field.
   */
  protected ActivityQqslAmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap, ImageView beidoumessageSwitchImageView,
      LinearLayout beidoumessageSwitchLinearLayout, ConstraintLayout bottomNavi,
      ImageView buildAttribute, ImageView buildImage, LinearLayout clearSearch,
      LinearLayout collect, ConstraintLayout consDesignPoint,
      ConstraintLayout consFieldSurveyPoint, ConstraintLayout consShowProjectFieldPoint,
      ConstraintLayout consSingleDesign, TextView currentAccuracy, TextView currentAccuracyTextView,
      TextView currentAltitudeDifferenceTextView, TextView currentDistanceTextView,
      TextView currentEle, TextView currentElevationTextView, TextView currentLat,
      TextView currentLng, TextView currentSpeedTextView, TextView destinationElevationTextView,
      TextView destinationNameTextView, Button detailInfo, DrawerLayout drawerlayout,
      LinearLayout edit, ConstraintLayout filedOperationLinearLayout, FrameLayout flDemo,
      ImageView fullscreen, LinearLayout hiddenMessageLinearLayout, ImageView imageView,
      ImageView imageView2, ToolbarOriginBinding include, ImageView ivDemo, ImageView ivDesign,
      ImageView ivDesignPoint, ImageView ivFieldPoint, ImageView ivShowProjectFieldPoint,
      LinearLayout llFieldDetail, LinearLayout llGps, LinearLayout loftPromptLinearLayout,
      Button lofting, MapView map, MapQqslDrawerBinding mapDrawer, ImageView mapMode,
      ImageView mapPosition, ImageView mapSetting, LinearLayout measurementDeleteLay,
      LinearLayout measurementLay, LinearLayout measurementLineLay, TextView measurementLineText,
      LinearLayout measurementOutLay, TextView measurementOutText,
      LinearLayout measurementSurfaceFinishLay, LinearLayout measurementSurfaceLay,
      TextView measurementSurfaceText, TextView messageTitleTextView, Button navigation,
      RelativeLayout navigationMessageRelativeLayout, TextView navigationSucceedTextView,
      TextView needTimesTextView, TextView noSearchData, TextView pointCenter,
      RelativeLayout pointDetailsRelativeLayout, EduSohoIconView pointFontImage, TextView pointName,
      TextView pointType, RippleLayout rlEdit, LinearLayout satelliteMap,
      LinearLayout searchLinearLayout, EditText searchPoint, ListView searchPointsListView,
      LinearLayout searchResultLinearLayout, LinearLayout settingLinear,
      LinearLayout terminationNavigationLinearLayout, TextView textView, TextView textView2,
      TextView textView3, TextView tvAdministrativeMap, TextView tvBim, TextView tvCountEditPoint,
      TextView tvCurrentAccuracy, TextView tvCurrentEle, TextView tvCurrentLat, TextView tvCurrentLng,
      TextView tvDesign, TextView tvOnlineField, TextView tvSatelliteMap, TextView tvSingleDesignArea,
      TextView tvSingleDesignBuildName, TextView tvSingleDesignName, TextView tvSingleDesignType,
      RelativeLayout unfoldMessageRelativeLayout) {
    // The base constructor receives the binding component, the root view and _localFieldCount,
    // which sizes the base class's array of listeners for observable values used by binding
    // expressions; it must run first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.beidoumessageSwitchImageView = beidoumessageSwitchImageView;
    this.beidoumessageSwitchLinearLayout = beidoumessageSwitchLinearLayout;
    this.bottomNavi = bottomNavi;
    this.buildAttribute = buildAttribute;
    this.buildImage = buildImage;
    this.clearSearch = clearSearch;
    this.collect = collect;
    this.consDesignPoint = consDesignPoint;
    this.consFieldSurveyPoint = consFieldSurveyPoint;
    this.consShowProjectFieldPoint = consShowProjectFieldPoint;
    this.consSingleDesign = consSingleDesign;
    this.currentAccuracy = currentAccuracy;
    this.currentAccuracyTextView = currentAccuracyTextView;
    this.currentAltitudeDifferenceTextView = currentAltitudeDifferenceTextView;
    this.currentDistanceTextView = currentDistanceTextView;
    this.currentEle = currentEle;
    this.currentElevationTextView = currentElevationTextView;
    this.currentLat = currentLat;
    this.currentLng = currentLng;
    this.currentSpeedTextView = currentSpeedTextView;
    this.destinationElevationTextView = destinationElevationTextView;
    this.destinationNameTextView = destinationNameTextView;
    this.detailInfo = detailInfo;
    this.drawerlayout = drawerlayout;
    this.edit = edit;
    this.filedOperationLinearLayout = filedOperationLinearLayout;
    this.flDemo = flDemo;
    this.fullscreen = fullscreen;
    this.hiddenMessageLinearLayout = hiddenMessageLinearLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.include = include;
    // setContainedBinding sets this object as the parent of the toolbar binding, so rebind
    // requests made by the child are forwarded to this binding; it follows the assignment because
    // it reads the stored field.
    setContainedBinding(this.include);
    this.ivDemo = ivDemo;
    this.ivDesign = ivDesign;
    this.ivDesignPoint = ivDesignPoint;
    this.ivFieldPoint = ivFieldPoint;
    this.ivShowProjectFieldPoint = ivShowProjectFieldPoint;
    this.llFieldDetail = llFieldDetail;
    this.llGps = llGps;
    this.loftPromptLinearLayout = loftPromptLinearLayout;
    this.lofting = lofting;
    this.map = map;
    this.mapDrawer = mapDrawer;
    // Same linking for the drawer binding, done right after its field is stored for the same
    // reason.
    setContainedBinding(this.mapDrawer);
    this.mapMode = mapMode;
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
    this.navigation = navigation;
    this.navigationMessageRelativeLayout = navigationMessageRelativeLayout;
    this.navigationSucceedTextView = navigationSucceedTextView;
    this.needTimesTextView = needTimesTextView;
    this.noSearchData = noSearchData;
    this.pointCenter = pointCenter;
    this.pointDetailsRelativeLayout = pointDetailsRelativeLayout;
    this.pointFontImage = pointFontImage;
    this.pointName = pointName;
    this.pointType = pointType;
    this.rlEdit = rlEdit;
    this.satelliteMap = satelliteMap;
    this.searchLinearLayout = searchLinearLayout;
    this.searchPoint = searchPoint;
    this.searchPointsListView = searchPointsListView;
    this.searchResultLinearLayout = searchResultLinearLayout;
    this.settingLinear = settingLinear;
    this.terminationNavigationLinearLayout = terminationNavigationLinearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAdministrativeMap = tvAdministrativeMap;
    this.tvBim = tvBim;
    this.tvCountEditPoint = tvCountEditPoint;
    this.tvCurrentAccuracy = tvCurrentAccuracy;
    this.tvCurrentEle = tvCurrentEle;
    this.tvCurrentLat = tvCurrentLat;
    this.tvCurrentLng = tvCurrentLng;
    this.tvDesign = tvDesign;
    this.tvOnlineField = tvOnlineField;
    this.tvSatelliteMap = tvSatelliteMap;
    this.tvSingleDesignArea = tvSingleDesignArea;
    this.tvSingleDesignBuildName = tvSingleDesignBuildName;
    this.tvSingleDesignName = tvSingleDesignName;
    this.tvSingleDesignType = tvSingleDesignType;
    this.unfoldMessageRelativeLayout = unfoldMessageRelativeLayout;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
   * root is added to root; with false, root (if given) only supplies layout params, following the
   * usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityQqslAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes an explicit component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a specific binding component; it is passed through unchanged
   * to the base class's inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qqsl_amap and returns the binding created for
    // that layout; the generic argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityQqslAmapBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false, so layout params on the layout's
   * root element are not resolved against any container and the view is returned unattached.
   */
  @NonNull
  public static ActivityQqslAmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the same inflateInternal call with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the no-parent inflate that accepts an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach flag, so the result is always detached
    // regardless of the component given.
    return ViewDataBinding.<ActivityQqslAmapBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap, null, false, component);
  }

  /**
   * Builds a binding over a view tree that already exists rather than inflating a new one, using
   * the default component; the view must be the root of a tree inflated from activity_qqsl_amap.
   */
  public static ActivityQqslAmapBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component for an already inflated view.
   */
  @Deprecated
  public static ActivityQqslAmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind call here is the static ViewDataBinding.bind, given the component, the view and
    // this layout's id; its general ViewDataBinding result is cast to this type, so it only
    // succeeds when the view came from this layout.
    return (ActivityQqslAmapBinding)bind(component, view, R.layout.activity_qqsl_amap);
  }
}
