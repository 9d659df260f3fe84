/*
 * Gives typed, final access to each view of the drinking_water_map layout and to the bindings of
 * two nested layouts, a left and a right drawer. Instances come only from the static inflate and
 * bind methods, which hand the layout id to ViewDataBinding. It builds the concrete binding, which
 * passes the found views into the protected constructor in a fixed argument order. The constructor
 * stores each reference once and registers both nested bindings as children, so rebinding and
 * lifecycle calls on this binding reach them too. Beside the second map layout's views, it adds
 * more text views, containers, a card and the right drawer binding.
 */
package com.allarix.lib_water_drinking.databinding;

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
import com.allarix.lib_water_drinking.R;

/**
 * Abstract holder of view references: every field is final, annotated non-null and set once in the
 * constructor, while a subclass supplies the rebind logic.
 */
public abstract class DrinkingWaterMapBinding extends ViewDataBinding {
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
   * Third ListView next to attributesListview and extraDetailsListview; each is a separate field
   * and needs its own adapter.
   */
  @NonNull
  public final ListView attributesDetailListview;

  @NonNull
  public final ListView attributesListview;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backText;

  /**
   * The only CardView among the fields, from androidx.cardview.
   */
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
   * Holds a TextView despite its name, as imageView2 does; textView further down holds an
   * ImageView.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Binding of the included left drawer layout, typed DrinkingMapDrawerBinding. It is not a view;
   * reach its views through its own fields.
   */
  @NonNull
  public final DrinkingMapDrawerBinding leftDrawer;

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
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDivid;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llList;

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

  /**
   * Binding of a second included layout; like leftDrawer it is a child binding, not a view.
   */
  @NonNull
  public final DrinkingriverlistviewBinding rightDrawer;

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

  /**
   * tvAlert, tvAlertDetail and tvAlertList are separate TextView fields from alertDetail and
   * alertList declared above, so set text on the intended one.
   */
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
  public final TextView tvWaterState;

  /**
   * Argument order is fixed by the subclass that supplies the views. Reordering parameters of the
   * same type, such as the many TextViews or LinearLayouts, would compile yet silently swap which
   * view each field holds.
   */
  protected DrinkingWaterMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertDetail, TextView alertList, TextView attributeName,
      LinearLayout attributeOperation, TextView attributeTime, LinearLayout attributeTitle,
      TextView attributeType, ListView attributesDetailListview, ListView attributesListview,
      LinearLayout back, TextView backText, CardView cardSelection, ConstraintLayout consPull,
      LinearLayout detailLayout, ImageView detailsClose, LinearLayout detailsTitle,
      DrawerLayout drawerlayout, LinearLayout extraDetailsLayout, ListView extraDetailsListview,
      FrameLayout flAttribute, TextView imageView, TextView imageView2, ImageView imageView4,
      DrinkingMapDrawerBinding leftDrawer, ImageView legendImageView, LinearLayout legendLinear,
      LinearLayout linearLegend, ImageView linearNavi, LinearLayout linearSelection,
      LinearLayout llDetail, LinearLayout llDetails, LinearLayout llDivid, LinearLayout llFilter,
      LinearLayout llList, MapView map, TextView mapTitle, LinearLayout positionLayout,
      RelativeLayout reAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3,
      RecyclerView recy4, DrinkingriverlistviewBinding rightDrawer, TextView riverDetails,
      LinearLayout riverDetailsLayout, LinearLayout riverListDrawerLayout,
      ImageView riverListScaling, LinearLayout riverListSubtitle, LinearLayout riverNameListLinear,
      TextView rivers, ImageView textView, TextView tvAlert, TextView tvAlertDetail,
      TextView tvAlertList, TextView tvDisaster, TextView tvRainState, TextView tvWaterState) {
    // _localFieldCount is the number of observed fields the subclass tracks for change callbacks.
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
    this.leftDrawer = leftDrawer;
    // Registers the left drawer as a child binding; it reads the field, so it must stay after the
    // assignment.
    setContainedBinding(this.leftDrawer);;
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.linearNavi = linearNavi;
    this.linearSelection = linearSelection;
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
    this.rightDrawer = rightDrawer;
    // The right drawer gets the same registration, so both nested bindings rebind and receive the
    // lifecycle owner with this one.
    setContainedBinding(this.rightDrawer);;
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
    this.tvWaterState = tvWaterState;
  }

  @NonNull
  public static DrinkingWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached copy of the layout with the default binding component; the caller
    // attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any parent.
    return (DrinkingWaterMapBinding)inflateInternal(inflater, R.layout.drinking_water_map, null, false, bindingComponent);
  }

  @NonNull
  public static DrinkingWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent is known, so the root's layout params are resolved against
    // it; attachToRoot true also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DrinkingWaterMapBinding)inflateInternal(inflater, R.layout.drinking_water_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrinkingWaterMapBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from drinking_water_map instead of inflating a new one,
    // using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   */
  @Deprecated
  @NonNull
  public static DrinkingWaterMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the cast assumes
    // the view came from it.
    return (DrinkingWaterMapBinding)bind(bindingComponent, view, R.layout.drinking_water_map);
  }
}
