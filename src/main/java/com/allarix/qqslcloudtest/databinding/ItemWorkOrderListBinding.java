/*
 * Declares the fourteen views and two bindable sources for a ticket row inflated from
 * item_work_order_list. Either a DailyOrderResponseItem or a TicketListModel may be set, each
 * through its own abstract setter. The concrete binding reads whichever one applies when it
 * rebinds. The inflate and bind factories all resolve to the same layout id, using
 * DataBindingUtil's default component unless one is passed. The constructor only stores the views
 * it is given.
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
 * Row of a ticket list: a DailyOrderResponseItem (item) or a TicketListModel (ticketListModel), whichever is set; the dates are set by the adapters.
 */
public abstract class ItemWorkOrderListBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0, the layout's root, here.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEntire;

  /**
   * textView1 to textView5 are located by id only. The subclass never writes text into them.
   */
  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * tvStartTime and tvEndTime are mapped by id and are not written by the subclass's
   * executeBindings.
   */
  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUser;

  /**
   * When non-null, this source supplies all five bound texts, even for a property that is itself
   * null.
   */
  @Bindable
  protected com.allarix.lib_network.net.response_entity.DailyOrderResponseItem mItem;

  /**
   * Consulted only while mItem is null. Setting both leaves this one unseen.
   */
  @Bindable
  protected com.allarix.lib_common_entity.TicketListModel mTicketListModel;

  protected ItemWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardItem,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      android.widget.TextView textView1,
      android.widget.TextView textView2,
      android.widget.TextView textView3,
      android.widget.TextView textView4,
      android.widget.TextView textView5,
      android.widget.TextView tvContent,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvProjectName,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUser) {
    // The count passed here sizes the base class's observed-field table. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.consEntire = consEntire;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvProjectName = tvProjectName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  public abstract void setItem(@Nullable com.allarix.lib_network.net.response_entity.DailyOrderResponseItem item);

  @Nullable
  public com.allarix.lib_network.net.response_entity.DailyOrderResponseItem getItem() {
    return mItem;
  }

  public abstract void setTicketListModel(@Nullable com.allarix.lib_common_entity.TicketListModel ticketListModel);

  @Nullable
  public com.allarix.lib_common_entity.TicketListModel getTicketListModel() {
    return mTicketListModel;
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent allows its layout parameters to be used. attachToRoot decides whether the
    // row is added immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderListBinding>inflateInternal(inflater, R.layout.item_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderListBinding>inflateInternal(inflater, R.layout.item_work_order_list, null, false, component);
  }

  public static ItemWorkOrderListBinding bind(@NonNull View view) {
    // The view must be the root of an item_work_order_list layout. The binding found for it is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkOrderListBinding)bind(component, view, R.layout.item_work_order_list);
  }
}
