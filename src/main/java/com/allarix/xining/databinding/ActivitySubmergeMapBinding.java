/*
 * Holds typed references to the views of the activity_submerge_map layout, and creates that holder
 * either by inflating the layout or by binding a view already inflated from it. Each static
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls into ViewDataBinding with this layout's id. The concrete object
 * that comes back fills every final field once, in the constructor. The included drawer layout
 * arrives as its own binding in left, and the constructor registers it as contained so the two
 * rebind together.
 */
package com.allarix.xining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.allarix.xining.R;

public abstract class ActivitySubmergeMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributeOperation;

  @NonNull
  public final RecyclerView attributesListview;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout consProgress;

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

  /**
   * Declared as a TextView despite its name; the declared type, not the name, decides what can be
   * called on it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivPalyArrow;

  /**
   * A whole binding for the included drawer layout rather than a single view; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final MapDrawerPictureExampleBinding left;

  @NonNull
  public final ImageView legendImageView;

  @NonNull
  public final LinearLayout legendLinear;

  @NonNull
  public final LinearLayout linearLegend;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final RelativeLayout reAll;

  @NonNull
  public final TextView riverDetails;

  @NonNull
  public final LinearLayout riverDetailsLayout;

  @NonNull
  public final LinearLayout riverListDrawerLayout;

  @NonNull
  public final TextView rivers;

  /**
   * Declared as an ImageView; as with imageView, go by the type rather than the name.
   */
  @NonNull
  public final ImageView textView;

  /**
   * Takes views the subclass has already resolved, in alphabetical parameter order rather than
   * layout order. _localFieldCount is the number of observable slots the base class reserves; the
   * subclass passes one, used for left.
   */
  protected ActivitySubmergeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attributeOperation, RecyclerView attributesListview, LinearLayout back,
      TextView backText, ConstraintLayout consProgress, ConstraintLayout consPull,
      LinearLayout detailLayout, ImageView detailsClose, LinearLayout detailsTitle,
      DrawerLayout drawerlayout, TextView imageView, ImageView imageView4, ImageView ivPalyArrow,
      MapDrawerPictureExampleBinding left, ImageView legendImageView, LinearLayout legendLinear,
      LinearLayout linearLegend, LinearLayout llPlay, MapView map, TextView mapTitle,
      NumberProgressBar progress, RelativeLayout reAll, TextView riverDetails,
      LinearLayout riverDetailsLayout, LinearLayout riverListDrawerLayout, TextView rivers,
      ImageView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeOperation = attributeOperation;
    this.attributesListview = attributesListview;
    this.back = back;
    this.backText = backText;
    this.consProgress = consProgress;
    this.consPull = consPull;
    this.detailLayout = detailLayout;
    this.detailsClose = detailsClose;
    this.detailsTitle = detailsTitle;
    this.drawerlayout = drawerlayout;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.ivPalyArrow = ivPalyArrow;
    this.left = left;
    // Registering left as contained routes the drawer binding's rebind requests through this
    // binding, so it refreshes when this one executes.
    setContainedBinding(this.left);
    this.legendImageView = legendImageView;
    this.legendLinear = legendLinear;
    this.linearLegend = linearLegend;
    this.llPlay = llPlay;
    this.map = map;
    this.mapTitle = mapTitle;
    this.progress = progress;
    this.reAll = reAll;
    this.riverDetails = riverDetails;
    this.riverDetailsLayout = riverDetailsLayout;
    this.riverListDrawerLayout = riverListDrawerLayout;
    this.rivers = rivers;
    this.textView = textView;
  }

  /**
   * Inflates a fresh view tree. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the view itself.
   */
  @NonNull
  public static ActivitySubmergeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_submerge_map. component may be null and is handed to the
   * binding for its adapters.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmergeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmergeMapBinding>inflateInternal(inflater, R.layout.activity_submerge_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view starts detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ActivitySubmergeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmergeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmergeMapBinding>inflateInternal(inflater, R.layout.activity_submerge_map, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_submerge_map.
   */
  public static ActivitySubmergeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmergeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which concrete binding class the library
    // constructs.
    return (ActivitySubmergeMapBinding)bind(component, view, R.layout.activity_submerge_map);
  }
}
