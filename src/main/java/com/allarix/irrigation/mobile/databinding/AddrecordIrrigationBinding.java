/*
 * Exposes the views of the addrecord_irrigation layout as typed public fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil's default component and delegates. From there inflate ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind ends in ViewDataBinding.bind.
 */
package com.allarix.irrigation.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.R;

/**
 * Abstract, so instances come from a subclass that finds the five views and passes them to the
 * protected constructor, which stores each one once.
 */
public abstract class AddrecordIrrigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout createTicketLayout;

  @NonNull
  public final ListView specificProblemListview;

  @NonNull
  public final TextView tvCreateTicket;

  protected AddrecordIrrigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLinear, LinearLayout back, LinearLayout createTicketLayout,
      ListView specificProblemListview, TextView tvCreateTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
    this.back = back;
    this.createTicketLayout = createTicketLayout;
    this.specificProblemListview = specificProblemListview;
    this.tvCreateTicket = tvCreateTicket;
  }

  @NonNull
  public static AddrecordIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout params
    // and leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddrecordIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddrecordIrrigationBinding>inflateInternal(inflater, R.layout.addrecord_irrigation, root, attachToRoot, component);
  }

  @NonNull
  public static AddrecordIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddrecordIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root view gets no layout params from a parent.
    return ViewDataBinding.<AddrecordIrrigationBinding>inflateInternal(inflater, R.layout.addrecord_irrigation, null, false, component);
  }

  public static AddrecordIrrigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddrecordIrrigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from addrecord_irrigation, since ViewDataBinding.bind
    // picks the binding for that layout id.
    return (AddrecordIrrigationBinding)bind(component, view, R.layout.addrecord_irrigation);
  }
}
