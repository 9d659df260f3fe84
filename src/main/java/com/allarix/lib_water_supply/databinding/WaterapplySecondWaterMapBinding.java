/*
 * Holds typed references to the views of the waterapply_second_water_map layout, plus the binding
 * of an included drawer layout, so callers reach those views through fields instead of
 * findViewById. The static inflate overloads create the view tree from that layout resource. The
 * bind overloads wrap a view tree that has already been inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which hand
 * the work to ViewDataBinding. The concrete subclass looks up the views and passes them to the
 * protected constructor, which fills every final field in one pass.
 */
package com.allarix.lib_water_supply.databinding;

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
import com.allarix.lib_water_supply.R;

public abstract class WaterapplySecondWaterMapBinding extends ViewDataBinding {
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
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final ListView extraDetailsListview;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * This is the binding of the included drawer layout, not a plain view. Its own fields reach the
   * drawer's views, and its rebinds are tied to this binding's in the constructor below.
   */
  @NonNull
  public final WaterApplyMapSecondDrawerBinding leftDrawer;

  @NonNull
  public final ImageView legendImageView;

  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final ImageView linearNavi;

  @NonNull
  public final LinearLayout llFilterIrrigation;

  /**
   * This class only stores the reference. Calls such as onCreate and onResume, which the AMap
   * MapView expects from its host, are not forwarded here.
   */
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
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, which is the slot for leftDrawer. Each view argument must already have been found in the
   * inflated tree, because the fields are final, marked NonNull and never reassigned.
   */
  protected WaterapplySecondWaterMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributeOperation, ListView attributesListview,
      LinearLayout back, TextView backText, ConstraintLayout consPull, LinearLayout detailLayout,
      ImageView detailsClose, DrawerLayout drawerlayout, LinearLayout extraDetailsLayout,
      ListView extraDetailsListview, TextView imageView, TextView imageView2, ImageView imageView4,
      WaterApplyMapSecondDrawerBinding leftDrawer, ImageView legendImageView,
      LinearLayout legendLinear, LinearLayout linearLegend, ImageView linearNavi,
      LinearLayout llFilterIrrigation, MapView map, TextView mapTitle, LinearLayout positionLayout,
      RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3,
      RecyclerView recy4, TextView riverDetails, LinearLayout riverDetailsLayout,
      LinearLayout riverListDrawerLayout, ImageView riverListScaling, LinearLayout riverListSubtitle,
      TextView rivers, ImageView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeOperation = attributeOperation;
    this.attributesListview = attributesListview;
    this.back = back;
    this.backText = backText;
    this.consPull = consPull;
    this.detailLayout = detailLayout;
    this.detailsClose = detailsClose;
    this.drawerlayout = drawerlayout;
    this.extraDetailsLayout = extraDetailsLayout;
    this.extraDetailsListview = extraDetailsListview;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.leftDrawer = leftDrawer;
    // Registers leftDrawer with the base class as a contained binding. The subclass still
    // invalidates and executes it explicitly alongside its own dirty flags.
    setContainedBinding(this.leftDrawer);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.llFilterIrrigation = llFilterIrrigation;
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

  @NonNull
  public static WaterapplySecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WaterapplySecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it.
    // The generic cast holds only for this layout, so the resource id here and the one in bind
    // must stay the same.
    return ViewDataBinding.<WaterapplySecondWaterMapBinding>inflateInternal(inflater, R.layout.waterapply_second_water_map, root, attachToRoot, component);
  }

  @NonNull
  public static WaterapplySecondWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with no parent: the new tree is not attached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WaterapplySecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterapplySecondWaterMapBinding>inflateInternal(inflater, R.layout.waterapply_second_water_map, null, false, component);
  }

  public static WaterapplySecondWaterMapBinding bind(@NonNull View view) {
    // Use this when the view tree already exists. The view must be the root of a tree inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WaterapplySecondWaterMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast succeeds only when
    // that id maps to this class.
    return (WaterapplySecondWaterMapBinding)bind(component, view, R.layout.waterapply_second_water_map);
  }
}
