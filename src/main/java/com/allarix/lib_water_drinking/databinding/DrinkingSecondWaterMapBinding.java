/*
 * Gives typed, final access to each view of the drinking_second_water_map layout, plus the binding
 * of one nested drawer layout, so callers can reach views without looking them up by id. Callers
 * get an instance only through the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, which creates the concrete binding and hands the found views to the protected
 * constructor in a fixed argument order. The constructor stores each view once and registers the
 * nested drawer binding, so rebinding and lifecycle calls on this binding also reach the drawer.
 */
package com.allarix.lib_water_drinking.databinding;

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
import com.allarix.lib_water_drinking.R;

/**
 * Abstract holder of view references: every field is final and set once in the constructor, while
 * the subclass supplies the rebind logic.
 */
public abstract class DrinkingSecondWaterMapBinding extends ViewDataBinding {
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

  /**
   * Holds a TextView despite its name; textView further down holds an ImageView.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Not a view but the binding object of the included drawer layout; reach the drawer's views
   * through its own fields.
   */
  @NonNull
  public final MapSecondDrawerBinding leftDrawer;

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
   * Map view type from the com.amap.api.maps package; this class only stores the reference.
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
   * The argument order must match the order in which the concrete subclass passes the views it
   * found. _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
   * shown passes 1, for the drawer.
   */
  protected DrinkingSecondWaterMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributeOperation, ListView attributesListview,
      LinearLayout back, TextView backText, ConstraintLayout consPull, LinearLayout detailLayout,
      ImageView detailsClose, DrawerLayout drawerlayout, LinearLayout extraDetailsLayout,
      ListView extraDetailsListview, TextView imageView, TextView imageView2, ImageView imageView4,
      MapSecondDrawerBinding leftDrawer, ImageView legendImageView, LinearLayout legendLinear,
      LinearLayout linearLegend, ImageView linearNavi, LinearLayout llFilterIrrigation, MapView map,
      TextView mapTitle, LinearLayout positionLayout, RelativeLayout reAll, RecyclerView recy1,
      RecyclerView recy2, RecyclerView recy3, RecyclerView recy4, TextView riverDetails,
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
    this.drawerlayout = drawerlayout;
    this.extraDetailsLayout = extraDetailsLayout;
    this.extraDetailsListview = extraDetailsListview;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.leftDrawer = leftDrawer;
    // Registers the drawer binding as a child so it is rebound and given the lifecycle owner
    // together with this one; it reads the field, so it must follow the assignment.
    setContainedBinding(this.leftDrawer);;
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

  /**
   * Inflates a detached copy of the layout with the default binding component; the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static DrinkingSecondWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingSecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any parent.
    return (DrinkingSecondWaterMapBinding)inflateInternal(inflater, R.layout.drinking_second_water_map, null, false, bindingComponent);
  }

  /**
   * Use this overload when the parent is known, so the root's layout params are resolved against
   * it; attachToRoot true also adds the root to that parent.
   */
  @NonNull
  public static DrinkingSecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingSecondWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DrinkingSecondWaterMapBinding)inflateInternal(inflater, R.layout.drinking_second_water_map, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from drinking_second_water_map instead of inflating a new
   * one.
   */
  @NonNull
  public static DrinkingSecondWaterMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingSecondWaterMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the cast assumes
    // the view came from it.
    return (DrinkingSecondWaterMapBinding)bind(bindingComponent, view, R.layout.drinking_second_water_map);
  }
}
