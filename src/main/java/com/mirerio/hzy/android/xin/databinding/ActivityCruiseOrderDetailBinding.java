/*
 * Abstract binding over the cruise-detail layout that keeps nine views as final fields: two
 * LinearLayouts, an ImageView, five TextViews and a WebView, all set once by the subclass
 * constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_cruise_order_detail, and every bind overload ends in the protected bind with
 * the same id. Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.activity_cruise_order_detail: the work order, the call and navigation controls and the result.
 */
public abstract class ActivityCruiseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final TextView orderEndDateTextview;

  @NonNull
  public final TextView orderSpRoles;

  @NonNull
  public final TextView orderStartDateTextview;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView tvCruiseResult;

  @NonNull
  public final WebView wvContent;

  /**
   * Parameters follow alphabetical field order. ActivityCruiseOrderDetailBindingImpl matches it by
   * passing slot 8 as ivCall second and slot 4 as wvContent last, so a new view needs a parameter,
   * a field and a matching slot.
   */
  protected ActivityCruiseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back,
      ImageView ivCall,
      LinearLayout llNav,
      TextView orderEndDateTextview,
      TextView orderSpRoles,
      TextView orderStartDateTextview,
      TextView orderTitle,
      TextView tvCruiseResult,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivCall = ivCall;
    this.llNav = llNav;
    this.orderEndDateTextview = orderEndDateTextview;
    this.orderSpRoles = orderSpRoles;
    this.orderStartDateTextview = orderStartDateTextview;
    this.orderTitle = orderTitle;
    this.tvCruiseResult = tvCruiseResult;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityCruiseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCruiseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ActivityCruiseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cruise_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCruiseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCruiseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree is returned unattached, and its root layout
    // attributes have no parent to apply against.
    return ViewDataBinding.<ActivityCruiseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cruise_order_detail, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_cruise_order_detail.
   */
  @NonNull
  public static ActivityCruiseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCruiseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper building the cruise-detail binding for this layout id.
    return (ActivityCruiseOrderDetailBinding)bind(component, view, R.layout.activity_cruise_order_detail);
  }
}
