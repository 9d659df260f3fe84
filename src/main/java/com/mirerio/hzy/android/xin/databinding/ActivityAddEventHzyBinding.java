/*
 * Abstract binding that exposes four views of the add-event layout as final fields, filled once by
 * the subclass constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_event_hzy, and each bind overload ends in the protected bind with the same
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.activity_add_event_hzy: a back control, the title and content fields and the submit text.
 */
public abstract class ActivityAddEventHzyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText ticketContentEdit;

  @NonNull
  public final TextView ticketSubmitTextview;

  @NonNull
  public final EditText ticketTitleEdit;

  /**
   * Parameters run in alphabetical field order, not layout order: ActivityAddEventHzyBindingImpl
   * passes slot 3 as ticketContentEdit and slot 2 last as ticketTitleEdit, so a new view must keep
   * both lists aligned. _localFieldCount is the number of observed fields, which that subclass
   * gives as 0.
   */
  protected ActivityAddEventHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back,
      EditText ticketContentEdit,
      TextView ticketSubmitTextview,
      EditText ticketTitleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ticketContentEdit = ticketContentEdit;
    this.ticketSubmitTextview = ticketSubmitTextview;
    this.ticketTitleEdit = ticketTitleEdit;
  }

  @NonNull
  public static ActivityAddEventHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddEventHzyBinding>inflateInternal(inflater, R.layout.activity_add_event_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEventHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<ActivityAddEventHzyBinding>inflateInternal(inflater, R.layout.activity_add_event_hzy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_add_event_hzy.
   */
  @NonNull
  public static ActivityAddEventHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventHzyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's class for the id.
    return (ActivityAddEventHzyBinding)bind(component, view, R.layout.activity_add_event_hzy);
  }
}
