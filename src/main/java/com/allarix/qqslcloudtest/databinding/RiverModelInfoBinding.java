/*
 * Gives typed access to the views of the river_model_info layout: a LineChart named chart1 and the
 * ConstraintLayout consEntire. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.river_model_info, and every bind overload wraps an existing view through
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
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

public abstract class RiverModelInfoBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ConstraintLayout consEntire;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected RiverModelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, ConstraintLayout consEntire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.consEntire = consEntire;
  }

  @NonNull
  public static RiverModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiverModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RiverModelInfoBinding>inflateInternal(inflater, R.layout.river_model_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RiverModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiverModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RiverModelInfoBinding>inflateInternal(inflater, R.layout.river_model_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from river_model_info; the binding found for that layout id is
   * cast to this type.
   */
  public static RiverModelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiverModelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RiverModelInfoBinding)bind(component, view, R.layout.river_model_info);
  }
}
