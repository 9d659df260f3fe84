/*
 * Holds the single SodukuGridView of the legendlistview layout. Callers get it through the static
 * inflate or bind methods, which go through ViewDataBinding to build the concrete subclass.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.SodukuGridView;

public abstract class LegendlistviewBinding extends ViewDataBinding {
  @NonNull
  public final SodukuGridView legendGridView;

  /**
   * The grid view is supplied by the subclass and stored once in the final field.
   */
  protected LegendlistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView legendGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendGridView = legendGridView;
  }

  @NonNull
  public static LegendlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegendlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.legendlistview into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<LegendlistviewBinding>inflateInternal(inflater, R.layout.legendlistview, root, attachToRoot, component);
  }

  @NonNull
  public static LegendlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegendlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree comes back detached.
    return ViewDataBinding.<LegendlistviewBinding>inflateInternal(inflater, R.layout.legendlistview, null, false, component);
  }

  public static LegendlistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegendlistviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from legendlistview, using the layout id to pick the binding
    // before the cast.
    return (LegendlistviewBinding)bind(component, view, R.layout.legendlistview);
  }
}
