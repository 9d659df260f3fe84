/*
 * Abstract binding over the complaint-detail layout that holds twenty views as final fields:
 * fifteen TextViews, two LinearLayouts, an ImageView, the RecyclerView recyPhoto and the WebView
 * wvContent. The subclass constructor fills them once. Inflate overloads reach inflateInternal
 * with R.layout.activity_complaint_order_detail, and bind overloads reach the protected bind with
 * that id. Both use DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.activity_complaint_order_detail: the complaint, its photos, its work order and the call and navigation controls.
 */
public abstract class ActivityComplaintOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView description;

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

  /**
   * Bound as a bare view; it shows items only after a caller gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyPhoto;

  @NonNull
  public final TextView tvComplaintAddress;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintName;

  @NonNull
  public final TextView tvComplaintNum;

  @NonNull
  public final TextView tvComplaintSegment;

  @NonNull
  public final TextView tvComplaintTitle;

  @NonNull
  public final TextView tvCruiseResult;

  @NonNull
  public final TextView tvUndertakerDate;

  @NonNull
  public final TextView tvUndertakerName;

  /**
   * Bound as a bare view; settings and content loading are left to the caller.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot order in
   * ActivityComplaintOrderDetailBindingImpl. There description is slot 6 yet the second argument,
   * and wvContent is slot 15 yet the last. A view added to the layout must go into both orders.
   */
  protected ActivityComplaintOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back,
      TextView description,
      ImageView ivCall,
      LinearLayout llNav,
      TextView orderEndDateTextview,
      TextView orderSpRoles,
      TextView orderStartDateTextview,
      TextView orderTitle,
      RecyclerView recyPhoto,
      TextView tvComplaintAddress,
      TextView tvComplaintContent,
      TextView tvComplaintDate,
      TextView tvComplaintName,
      TextView tvComplaintNum,
      TextView tvComplaintSegment,
      TextView tvComplaintTitle,
      TextView tvCruiseResult,
      TextView tvUndertakerDate,
      TextView tvUndertakerName,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.ivCall = ivCall;
    this.llNav = llNav;
    this.orderEndDateTextview = orderEndDateTextview;
    this.orderSpRoles = orderSpRoles;
    this.orderStartDateTextview = orderStartDateTextview;
    this.orderTitle = orderTitle;
    this.recyPhoto = recyPhoto;
    this.tvComplaintAddress = tvComplaintAddress;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintName = tvComplaintName;
    this.tvComplaintNum = tvComplaintNum;
    this.tvComplaintSegment = tvComplaintSegment;
    this.tvComplaintTitle = tvComplaintTitle;
    this.tvCruiseResult = tvCruiseResult;
    this.tvUndertakerDate = tvUndertakerDate;
    this.tvUndertakerName = tvUndertakerName;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityComplaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component, and it is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityComplaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; root may be null, and then the tree
    // is only inflated.
    return ViewDataBinding.<ActivityComplaintOrderDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityComplaintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() itself, and the root
    // element's layout attributes are not resolved against a parent.
    return ViewDataBinding.<ActivityComplaintOrderDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_order_detail, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_complaint_order_detail.
   */
  @NonNull
  public static ActivityComplaintOrderDetailBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityComplaintOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the mapper maps this layout id to the complaint-detail binding class.
    return (ActivityComplaintOrderDetailBinding)bind(component, view, R.layout.activity_complaint_order_detail);
  }
}
