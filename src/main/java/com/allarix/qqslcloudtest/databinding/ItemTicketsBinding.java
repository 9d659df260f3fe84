/*
 * Declares the binding type for a ticket list item: twelve TextViews and the bound
 * TicketListModel. Six of the views show ticket data, and textView1 to textView6 are found by id.
 * The static inflate and bind methods produce an instance for item_tickets, and a subclass
 * supplies setTicketListModel and the view updates.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.qqslcloudtest.R;

public abstract class ItemTicketsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assginMember;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Written only through setTicketListModel in the subclass; it stays null until a model is bound.
   */
  @Bindable
  protected TicketListModel mTicketListModel;

  /**
   * Each view is stored once in a final field; the subclass passes them in this exact parameter
   * order, so the parameters cannot be reordered alone.
   */
  protected ItemTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assginMember, TextView beginTime, TextView finishTime, TextView orderStatus,
      TextView projectName, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assginMember = assginMember;
    this.beginTime = beginTime;
    this.finishTime = finishTime;
    this.orderStatus = orderStatus;
    this.projectName = projectName;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvOrderTitle = tvOrderTitle;
  }

  public abstract void setTicketListModel(@Nullable TicketListModel ticketListModel);

  @Nullable
  public TicketListModel getTicketListModel() {
    return mTicketListModel;
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, null, false, component);
  }

  public static ItemTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated item_tickets layout.
    return (ItemTicketsBinding)bind(component, view, R.layout.item_tickets);
  }
}
