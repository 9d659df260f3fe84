/*
 * Holds the three views of a row with a text and an image, and offers static ways to get the
 * holder by inflating the layout or by binding a view that already shows it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind and return the typed holder.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.item_strip_2_element_text_image_horizon: a text and an image in one row.
 */
public abstract class ItemStrip2ElementTextImageHorizonBinding extends ViewDataBinding {
  /**
   * Row container; the subclass takes it from the view mapped to cons_strip.
   */
  @NonNull
  public final ConstraintLayout consStrip;

  /**
   * Image mapped from iv_image. No data is bound to it here, so callers load it themselves.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText1;

  /**
   * The subclass shown passes 0 as _localFieldCount, since it observes nothing.
   */
  protected ItemStrip2ElementTextImageHorizonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consStrip, ImageView ivImage, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.ivImage = ivImage;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ItemStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrip2ElementTextImageHorizonBinding>inflateInternal(inflater, R.layout.item_strip_2_element_text_image_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view must be added to a container by the caller.
    return ViewDataBinding.<ItemStrip2ElementTextImageHorizonBinding>inflateInternal(inflater, R.layout.item_strip_2_element_text_image_horizon, null, false, component);
  }

  public static ItemStrip2ElementTextImageHorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrip2ElementTextImageHorizonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so that bind returns this holder
    // type.
    return (ItemStrip2ElementTextImageHorizonBinding)bind(component, view, R.layout.item_strip_2_element_text_image_horizon);
  }
}
