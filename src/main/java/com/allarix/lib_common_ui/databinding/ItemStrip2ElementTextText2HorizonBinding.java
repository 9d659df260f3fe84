/*
 * Holds the three views of a row with two texts, and offers static ways to get the holder. It can
 * inflate the layout with or without a parent, or bind a view that already shows it. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.item_strip_2_element_text_text2_horizon: two texts in one row, the second one wide.
 */
public abstract class ItemStrip2ElementTextText2HorizonBinding extends ViewDataBinding {
  /**
   * Row container, set once by the constructor and read by callers through this public final
   * field.
   */
  @NonNull
  public final ConstraintLayout consStrip;

  @NonNull
  public final TextView tvText1;

  /**
   * Second text view. No data is bound to either text here, so callers set both directly.
   */
  @NonNull
  public final TextView tvText2;

  /**
   * The views arrive already cast from the bindings array, and _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ItemStrip2ElementTextText2HorizonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consStrip, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static ItemStrip2ElementTextText2HorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrip2ElementTextText2HorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrip2ElementTextText2HorizonBinding>inflateInternal(inflater, R.layout.item_strip_2_element_text_text2_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrip2ElementTextText2HorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrip2ElementTextText2HorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the row stays detached until the caller
    // adds it.
    return ViewDataBinding.<ItemStrip2ElementTextText2HorizonBinding>inflateInternal(inflater, R.layout.item_strip_2_element_text_text2_horizon, null, false, component);
  }

  public static ItemStrip2ElementTextText2HorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrip2ElementTextText2HorizonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so that bind returns this holder
    // type.
    return (ItemStrip2ElementTextText2HorizonBinding)bind(component, view, R.layout.item_strip_2_element_text_text2_horizon);
  }
}
