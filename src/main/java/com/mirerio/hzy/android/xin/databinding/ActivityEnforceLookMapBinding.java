/*
 * Exposes the 60 views of the activity_enforce_look_map layout as public final fields, each
 * assigned once in the constructor. Static inflate methods build the view tree from that layout id
 * through ViewDataBinding.inflateInternal, and bind methods wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so a subclass locates every view and hands them all to the constructor in a fixed order. Field
 * types follow the layout rather than the names: some fields named like text views hold images,
 * and some named like linear layouts hold other widgets.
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

public abstract class ActivityEnforceLookMapBinding extends ViewDataBinding {
  /**
   * A LinearLayout, while the matching text sits in tvAdministrativeMap.
   */
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView beidoumessageSwitchImageView;

  @NonNull
  public final LinearLayout beidoumessageSwitchLinearLayout;

  /**
   * cardBIM, cardDeatil and cardNavi are all FrameLayouts; the spelling of cardDeatil must be
   * kept, since it matches the view id used to find it.
   */
  @NonNull
  public final FrameLayout cardBIM;

  @NonNull
  public final FrameLayout cardDeatil;

  @NonNull
  public final FrameLayout cardNavi;

  @NonNull
  public final TextView collectPointTextView;

  /**
   * A ConstraintLayout, as are llEdit and measurementClearLayout.
   */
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
   * A DrawerLayout found inside the tree; it is not the root, which is a LinearLayout kept only by
   * the subclass.
   */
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
   * Holds an ImageView; the TextView suffix in the name does not reflect its type.
   */
  @NonNull
  public final ImageView ivMeasurementLineTextView;

  /**
   * An ImageView, not a LinearLayout.
   */
  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * A ConstraintLayout rather than a LinearLayout, despite the ll prefix.
   */
  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGps;

  /**
   * The only map view in this binding, from the com.amap.api.maps library.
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
   * A LinearLayout; the ImageView with a similar name is positionSwitchImage.
   */
  @NonNull
  public final LinearLayout positionSwitchImageview;

  @NonNull
  public final LinearLayout positionSwitchLayout;

  /**
   * A RelativeLayout, unlike the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout reAll;

  /**
   * recy1 through recy4 and recyAttribute are the five RecyclerViews in this binding.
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
   * Holds an ImageView, whatever the name suggests.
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

  /**
   * Also an ImageView, while measurementSurfaceTextView is the TextView.
   */
  @NonNull
  public final ImageView tvMeasurementSurfaceTextView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSatelliteMap;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the 60 views in the same alphabetical order as the fields. Many parameters share a type,
   * twenty of them TextViews, so swapping two of them still compiles but wires a field to the
   * wrong view. The subclass's argument list must stay in step with this order.
   */
  protected ActivityEnforceLookMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout administrativeMap, LinearLayout back,
      ImageView beidoumessageSwitchImageView, LinearLayout beidoumessageSwitchLinearLayout,
      FrameLayout cardBIM, FrameLayout cardDeatil, FrameLayout cardNavi,
      TextView collectPointTextView, ConstraintLayout consPull, TextView currentAccuracy,
      TextView currentEle, TextView currentLat, TextView currentLng, DrawerLayout drawerlayout,
      FrameLayout flHideAreaList, FrameLayout flHideDetailList, ImageView imageView4,
      ImageView ivBack, ImageView ivMeasurementLineTextView, ImageView linearNavi,
      LinearLayout llCollection, LinearLayout llComplete, LinearLayout llDetail,
      ConstraintLayout llEdit, LinearLayout llFilter, LinearLayout llGps, MapView map,
      TextView mapTitle, ConstraintLayout measurementClearLayout,
      TextView measurementClearTextView, LinearLayout measurementLayout,
      LinearLayout measurementLineLayout, TextView measurementLineTextView,
      LinearLayout measurementSurfaceLayout, TextView measurementSurfaceTextView,
      TextView messageTitleTextView, LinearLayout positionLayout, ImageView positionSwitchImage,
      LinearLayout positionSwitchImageview, LinearLayout positionSwitchLayout,
      RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3,
      RecyclerView recy4, RecyclerView recyAttribute, LinearLayout riverListDrawerLayout,
      LinearLayout satelliteMap, ImageView textView, TextView titleRight,
      TextView tvAdministrativeMap, TextView tvCurrentAccuracy, TextView tvCurrentEle,
      TextView tvCurrentLat, TextView tvCurrentLng, TextView tvEdit,
      ImageView tvMeasurementSurfaceTextView, TextView tvPosition, TextView tvSatelliteMap,
      TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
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

  @NonNull
  public static ActivityEnforceLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // otherwise root only supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnforceLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the activity_enforce_look_map layout id.
    return ViewDataBinding.<ActivityEnforceLookMapBinding>inflateInternal(inflater, R.layout.activity_enforce_look_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnforceLookMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnforceLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityEnforceLookMapBinding>inflateInternal(inflater, R.layout.activity_enforce_look_map, null, false, component);
  }

  public static ActivityEnforceLookMapBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnforceLookMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout id, and the result of bind is cast to
    // this type.
    return (ActivityEnforceLookMapBinding)bind(component, view, R.layout.activity_enforce_look_map);
  }
}
