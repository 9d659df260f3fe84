/*
 * Holds typed references to the views of the activity_qqsl_amap_design_detail layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the ViewDataBinding helpers inflateInternal or bind with this layout id.
 * The library then builds the concrete subclass, which finds the views and hands them to the
 * protected constructor. The fields are final and set once there, so callers read them directly
 * after any factory returns; the layout declares no binding variables to set.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.EduSohoIconView;

/**
 * Abstract so that every factory returns this type while the view lookup lives in a subclass;
 * callers should never need the subclass name.
 */
public abstract class ActivityQqslAmapDesignDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buildAttribute;

  @NonNull
  public final ImageView buildImage;

  @NonNull
  public final Button detailInfo;

  @NonNull
  public final Button lofting;

  @NonNull
  public final Button navigation;

  @NonNull
  public final TextView pointCenter;

  @NonNull
  public final RelativeLayout pointDetailsRelativeLayout;

  @NonNull
  public final EduSohoIconView pointFontImage;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBim;

  /**
   * Views arrive already found, in the order of these parameters rather than their order in the
   * layout, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityQqslAmapDesignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buildAttribute, ImageView buildImage, Button detailInfo,
      Button lofting, Button navigation, TextView pointCenter,
      RelativeLayout pointDetailsRelativeLayout, EduSohoIconView pointFontImage, TextView pointName,
      TextView pointType, TextView textView3, TextView tvBim) {
    // _localFieldCount sizes the parent's table of observed fields; for this layout the subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildAttribute = buildAttribute;
    this.buildImage = buildImage;
    this.detailInfo = detailInfo;
    this.lofting = lofting;
    this.navigation = navigation;
    this.pointCenter = pointCenter;
    this.pointDetailsRelativeLayout = pointDetailsRelativeLayout;
    this.pointFontImage = pointFontImage;
    this.pointName = pointName;
    this.pointType = pointType;
    this.textView3 = textView3;
    this.tvBim = tvBim;
  }

  @NonNull
  public static ActivityQqslAmapDesignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the process-wide default DataBindingComponent, which stays null unless the app sets
    // one, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapDesignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library's mapper pick the concrete binding for this layout; when
    // attachToRoot is true the inflated tree is also added to root.
    return ViewDataBinding.<ActivityQqslAmapDesignDetailBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQqslAmapDesignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapDesignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout params declared on the layout's root
    // element are not applied.
    return ViewDataBinding.<ActivityQqslAmapDesignDetailBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design_detail, null, false, component);
  }

  public static ActivityQqslAmapDesignDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; it is meant for trees created elsewhere, such as
    // through setContentView with the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQqslAmapDesignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind lookup is keyed by layout id and returns the base type; this cast is what
    // gives callers the typed fields.
    return (ActivityQqslAmapDesignDetailBinding)bind(component, view, R.layout.activity_qqsl_amap_design_detail);
  }
}
