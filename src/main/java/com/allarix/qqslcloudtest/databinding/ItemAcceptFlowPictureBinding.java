/*
 * Declares the holder for a layout that shows one Approval across five text views and also exposes
 * a container and an image view. Callers create it through inflate, or attach it to an existing
 * view through bind, then hand it an Approval with setItem. getItem returns the last value stored,
 * and the subclass decides how that value reaches the views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * One step of an acceptance approval flow (an Approval); tap opens its attachments.
 */
public abstract class ItemAcceptFlowPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consAll;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  @Bindable
  protected com.allarix.lib_network.net.response_entity.Approval mItem;

  /**
   * The subclass resolves each view before calling this. The parameters run alphabetically by
   * field name, and the subclass's casts line up with that order.
   */
  protected ItemAcceptFlowPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consAll,
      android.widget.ImageView ivDelete,
      android.widget.TextView tvName,
      android.widget.TextView tvRemark,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTime,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAll = consAll;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable com.allarix.lib_network.net.response_entity.Approval item);

  @Nullable
  public com.allarix.lib_network.net.response_entity.Approval getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAcceptFlowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcceptFlowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemAcceptFlowPictureBinding>inflateInternal(inflater, R.layout.item_accept_flow_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcceptFlowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcceptFlowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemAcceptFlowPictureBinding>inflateInternal(inflater, R.layout.item_accept_flow_picture, null, false, component);
  }

  public static ItemAcceptFlowPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptFlowPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the holder tied to view. The view must come from item_accept_flow_picture for the
    // cast to hold.
    return (ItemAcceptFlowPictureBinding)bind(component, view, R.layout.item_accept_flow_picture);
  }
}
