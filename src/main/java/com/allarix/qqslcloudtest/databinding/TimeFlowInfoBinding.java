/*
 * Gives typed access to the views of the time_flow_info layout: a LineChart named chart1 inside
 * the ConstraintLayout consEntire. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.time_flow_info, and each bind overload hands an existing view to
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.allarix.qqslcloudtest.R;

public abstract class TimeFlowInfoBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ConstraintLayout consEntire;

  /**
   * Subclasses pass the views already located in the tree, chart1 before consEntire in
   * alphabetical order.
   */
  protected TimeFlowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, ConstraintLayout consEntire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.consEntire = consEntire;
  }

  @NonNull
  public static TimeFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeFlowInfoBinding>inflateInternal(inflater, R.layout.time_flow_info, root, attachToRoot, component);
  }

  /**
   * The returned tree has no parent, because root is null and attachToRoot is false, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static TimeFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeFlowInfoBinding>inflateInternal(inflater, R.layout.time_flow_info, null, false, component);
  }

  /**
   * Expects a view inflated from time_flow_info and casts the binding found for that layout to
   * this type.
   */
  public static TimeFlowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeFlowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeFlowInfoBinding)bind(component, view, R.layout.time_flow_info);
  }
}
