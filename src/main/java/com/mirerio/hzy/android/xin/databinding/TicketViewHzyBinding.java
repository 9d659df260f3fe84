/*
 * Gives typed access to the two TextViews of the ticket_view_hzy layout and offers static
 * factories that either inflate that layout or attach to an already inflated tree. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * TicketViewHzyBindingImpl fills both fields through the protected constructor.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on R.layout.ticket_view_hzy, the work order form: the assignee label and the call control.
 */
public abstract class TicketViewHzyBinding extends ViewDataBinding {
  /**
   * The view with id tv_call; the subclass passes bindings[2], the slot sViewsWithIds assigns to
   * R.id.tv_call.
   */
  @NonNull
  public final TextView tvCall;

  /**
   * The view with id type, taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView type;

  protected TicketViewHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall,
      TextView type) {
    // The subclass passes 0 for _localFieldCount, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.type = type;
  }

  @NonNull
  public static TicketViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as
    // LayoutInflater.inflate does; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TicketViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketViewHzyBinding>inflateInternal(inflater, R.layout.ticket_view_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static TicketViewHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TicketViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root of the result to a view tree
    // itself.
    return ViewDataBinding.<TicketViewHzyBinding>inflateInternal(inflater, R.layout.ticket_view_hzy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from ticket_view_hzy.
   */
  @NonNull
  public static TicketViewHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static TicketViewHzyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TicketViewHzyBinding)bind(component, view, R.layout.ticket_view_hzy);
  }
}
