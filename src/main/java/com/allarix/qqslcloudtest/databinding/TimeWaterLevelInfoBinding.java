/*
 * Gives typed access to the views of the time_water_level_info layout: the LineChart chart1 and
 * the ConstraintLayout consEntire. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.time_water_level_info, and both bind overloads go through ViewDataBinding.bind.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class TimeWaterLevelInfoBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ConstraintLayout consEntire;

  /**
   * Only subclasses build this, passing chart1 then consEntire in alphabetical field order.
   * _localFieldCount sizes the base class's observed-field table.
   */
  protected TimeWaterLevelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, ConstraintLayout consEntire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.consEntire = consEntire;
  }

  @NonNull
  public static TimeWaterLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the component object that is passed
   * on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static TimeWaterLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeWaterLevelInfoBinding>inflateInternal(inflater, R.layout.time_water_level_info, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static TimeWaterLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeWaterLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeWaterLevelInfoBinding>inflateInternal(inflater, R.layout.time_water_level_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from time_water_level_info, and the binding found for that
   * layout is cast to this type.
   */
  public static TimeWaterLevelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeWaterLevelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeWaterLevelInfoBinding)bind(component, view, R.layout.time_water_level_info);
  }
}
