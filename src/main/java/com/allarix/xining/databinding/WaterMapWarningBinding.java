/*
 * Gives typed access to the views of the water_map_warning layout. It is a DrawerLayout screen
 * with an AMap MapView, attribute and detail ListViews, four RecyclerViews, legend and filter
 * panels, alert and state labels, and two included sub-layouts exposed as their own bindings. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding. Because this class
 * is abstract, the object they return is a subclass, which passes the located views to the
 * protected constructor. The constructor stores each view in a final field and registers the two
 * nested bindings, so callers reach the nested views through left and right.
 */
package com.allarix.xining.databinding;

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
import com.allarix.xining.R;

public abstract class WaterMapWarningBinding extends ViewDataBinding {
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
   * Both attribute lists are plain ListViews, and this class gives neither an adapter. The caller
   * must set one before any rows appear.
   */
  @NonNull
  public final ListView attributesDetailListview;

  @NonNull
  public final ListView attributesListview;

  /**
   * back is a LinearLayout, and its label is the separate TextView backText.
   */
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

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final ListView extraDetailsListview;

  @NonNull
  public final FrameLayout flAttribute;

  /**
   * Despite its name, imageView is a TextView, and so is imageView2. textView, further down, is an
   * ImageView. Code using these fields has to go by the declared types, not the names.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * left is the binding of an included layout, not a View. Its own fields reach the views inside
   * it, and getRoot() returns its top view.
   */
  @NonNull
  public final MapDrawerWarningBinding left;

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
  public final LinearLayout llAttributesDetailListview;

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

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final RelativeLayout reAll;

  /**
   * recy1 to recy4 are four independent RecyclerViews. Each needs its own LayoutManager and
   * adapter before it lays out anything.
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
   * Like left, right is a nested binding, of type RiverlistviewWarningBinding.
   */
  @NonNull
  public final RiverlistviewWarningBinding right;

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
  public final TextView tvSensorDetail;

  @NonNull
  public final TextView tvWaterState;

  /**
   * The view parameters follow the field order exactly, and each is assigned to the field of the
   * same name. Many neighbouring parameters share a type, such as the runs of LinearLayout and
   * TextView. A subclass that passes them out of order still compiles but binds the wrong views.
   * left and right are bindings rather than views and sit at their own positions in the list.
   */
  protected WaterMapWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertDetail, TextView alertList, TextView attributeName,
      LinearLayout attributeOperation, TextView attributeTime, LinearLayout attributeTitle,
      TextView attributeType, ListView attributesDetailListview, ListView attributesListview,
      LinearLayout back, TextView backText, CardView cardSelection,
      ConstraintLayout consPull, LinearLayout detailLayout, ImageView detailsClose,
      LinearLayout detailsTitle, DrawerLayout drawerlayout, LinearLayout extraDetailsLayout,
      ListView extraDetailsListview, FrameLayout flAttribute, TextView imageView, TextView imageView2,
      ImageView imageView4, MapDrawerWarningBinding left, ImageView legendImageView,
      LinearLayout legendLinear, LinearLayout linearLegend, ImageView linearNavi,
      LinearLayout linearSelection, LinearLayout llAttributesDetailListview,
      LinearLayout llDetail, LinearLayout llDetails, LinearLayout llDivid, LinearLayout llFilter,
      LinearLayout llList, MapView map, TextView mapTitle, LinearLayout positionLayout,
      RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3,
      RecyclerView recy4, RiverlistviewWarningBinding right, TextView riverDetails,
      LinearLayout riverDetailsLayout, LinearLayout riverListDrawerLayout,
      ImageView riverListScaling, LinearLayout riverListSubtitle,
      LinearLayout riverNameListLinear, TextView rivers, ImageView textView, TextView tvAlert,
      TextView tvAlertDetail, TextView tvAlertList, TextView tvDisaster, TextView tvRainState,
      TextView tvSensorDetail, TextView tvWaterState) {
    // _localFieldCount is the number of observable fields the base class should watch for this
    // binding.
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
    this.left = left;
    // Registers left as contained in this binding, so rebind requests from it are routed through
    // this one. The call comes after the assignment because it passes this.left.
    setContainedBinding(this.left);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.linearSelection = linearSelection;
    this.llAttributesDetailListview = llAttributesDetailListview;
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
    this.right = right;
    // Gives right the same registration, directly after its field is set.
    setContainedBinding(this.right);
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
    this.tvSensorDetail = tvSensorDetail;
    this.tvWaterState = tvWaterState;
  }

  @NonNull
  public static WaterMapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component, then follows the four-argument path. With attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends here or in the two-argument overload, both with
    // R.layout.water_map_warning.
    return ViewDataBinding.<WaterMapWarningBinding>inflateInternal(inflater, R.layout.water_map_warning, root, attachToRoot, component);
  }

  @NonNull
  public static WaterMapWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root element's layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterMapWarningBinding>inflateInternal(inflater, R.layout.water_map_warning, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new hierarchy. The view passed in should
   * be the root of a water_map_warning hierarchy.
   */
  public static WaterMapWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMapWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed only on the layout id and returns a ViewDataBinding, so the cast
    // narrows it to this type.
    return (WaterMapWarningBinding)bind(component, view, R.layout.water_map_warning);
  }
}
