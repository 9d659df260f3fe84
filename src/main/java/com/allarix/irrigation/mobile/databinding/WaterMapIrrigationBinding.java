/*
 * Holds typed references to the views of the water_map_irrigation layout, so screen code can reach
 * the map, the drawer, the lists and the detail panels without calling findViewById. The static
 * inflate and bind methods go through ViewDataBinding, which builds the concrete subclass for this
 * layout and hands the views it found to the protected constructor. The nested drawer binding in
 * left is registered with this binding while it is built, so later rebind requests from the drawer
 * pass through this binding.
 */
package com.allarix.irrigation.mobile.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.allarix.irrigation.mobile.R;

/**
 * Abstract because the concrete subclass knows the layout's slot table and supplies the views.
 * Callers get instances only through inflate or bind.
 */
public abstract class WaterMapIrrigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributeOperation;

  @NonNull
  public final ListView attributesListview;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backText;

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

  /**
   * Typed as a TextView despite the name. Likewise, textView below is typed as an ImageView.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * This is the binding of the included drawer layout, not a plain view. The drawer's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final MapDrawerIrrigationBinding left;

  @NonNull
  public final ImageView legendImageView;

  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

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
  public final TextView rivers;

  @NonNull
  public final ImageView textView;

  /**
   * Receives views that the subclass has already resolved and stores each one once.
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for left.
   */
  protected WaterMapIrrigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attributeOperation, ListView attributesListview, LinearLayout back,
      TextView backText, ConstraintLayout consPull, LinearLayout detailLayout,
      ImageView detailsClose, LinearLayout detailsTitle, DrawerLayout drawerlayout,
      LinearLayout extraDetailsLayout, ListView extraDetailsListview, TextView imageView,
      TextView imageView2, ImageView imageView4, MapDrawerIrrigationBinding left,
      ImageView legendImageView, LinearLayout legendLinear, LinearLayout linearLegend,
      ImageView linearNavi, LinearLayout llFilter, MapView map, TextView mapTitle,
      LinearLayout positionLayout, RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2,
      RecyclerView recy3, RecyclerView recy4, TextView riverDetails,
      LinearLayout riverDetailsLayout, LinearLayout riverListDrawerLayout,
      ImageView riverListScaling, LinearLayout riverListSubtitle, TextView rivers,
      ImageView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeOperation = attributeOperation;
    this.attributesListview = attributesListview;
    this.back = back;
    this.backText = backText;
    this.consPull = consPull;
    this.detailLayout = detailLayout;
    this.detailsClose = detailsClose;
    this.detailsTitle = detailsTitle;
    this.drawerlayout = drawerlayout;
    this.extraDetailsLayout = extraDetailsLayout;
    this.extraDetailsListview = extraDetailsListview;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.left = left;
    // Makes this binding the child's container, so the child's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.left);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.llFilter = llFilter;
    this.map = map;
    this.mapTitle = mapTitle;
    this.positionLayout = positionLayout;
    this.reAll = reAll;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.recy4 = recy4;
    this.riverDetails = riverDetails;
    this.riverDetailsLayout = riverDetailsLayout;
    this.riverListDrawerLayout = riverListDrawerLayout;
    this.riverListScaling = riverListScaling;
    this.riverListSubtitle = riverListSubtitle;
    this.rivers = rivers;
    this.textView = textView;
  }

  /**
   * Convenience form that fills in the default component registered through DataBindingUtil.
   */
  @NonNull
  public static WaterMapIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMapIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed water_map_irrigation layout. If root is non-null and attachToRoot
    // is true, the inflated tree is also added to root, following the usual LayoutInflater rules.
    return ViewDataBinding.<WaterMapIrrigationBinding>inflateInternal(inflater, R.layout.water_map_irrigation, root, attachToRoot, component);
  }

  @NonNull
  public static WaterMapIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMapIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent's layout params apply to the inflated root.
    return ViewDataBinding.<WaterMapIrrigationBinding>inflateInternal(inflater, R.layout.water_map_irrigation, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a water_map_irrigation
   * layout, because that layout id is used for the lookup and the result is cast to this type.
   */
  public static WaterMapIrrigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMapIrrigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaterMapIrrigationBinding)bind(component, view, R.layout.water_map_irrigation);
  }
}
