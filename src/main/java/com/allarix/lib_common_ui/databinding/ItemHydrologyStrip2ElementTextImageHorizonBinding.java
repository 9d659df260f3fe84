/*
 * Binding base for R.layout.item_hydrology_strip_2_element_text_image_horizon. It exposes the
 * consStrip ConstraintLayout, the ivImage ImageView and the tvText1 TextView, and carries one
 * variable, model, of type HydrologyModelResponse. setModel is abstract here, and getModel returns
 * whatever mModel currently holds, which is null until a subclass assigns it. Instances come from
 * the inflate overloads or from bind. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overload.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;

/**
 * Typed holder for R.layout.item_hydrology_strip_2_element_text_image_horizon: one hydrology row: the model name in tvText1 and an arrow image.
 */
public abstract class ItemHydrologyStrip2ElementTextImageHorizonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consStrip;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText1;

  @Bindable
  protected HydrologyModelResponse mModel;

  protected ItemHydrologyStrip2ElementTextImageHorizonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consStrip, ImageView ivImage, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.ivImage = ivImage;
    this.tvText1 = tvText1;
  }

  /**
   * Declared abstract, so the concrete subclass supplies the storing and any view update; the
   * annotation allows null.
   */
  public abstract void setModel(@Nullable HydrologyModelResponse model);

  @Nullable
  public HydrologyModelResponse getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHydrologyStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHydrologyStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; RecyclerView adapters pass false and let the
    // RecyclerView attach it.
    return ViewDataBinding.<ItemHydrologyStrip2ElementTextImageHorizonBinding>inflateInternal(inflater, R.layout.item_hydrology_strip_2_element_text_image_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHydrologyStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHydrologyStrip2ElementTextImageHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHydrologyStrip2ElementTextImageHorizonBinding>inflateInternal(inflater, R.layout.item_hydrology_strip_2_element_text_image_horizon, null, false, component);
  }

  public static ItemHydrologyStrip2ElementTextImageHorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHydrologyStrip2ElementTextImageHorizonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this item layout for the cast to hold.
    return (ItemHydrologyStrip2ElementTextImageHorizonBinding)bind(component, view, R.layout.item_hydrology_strip_2_element_text_image_horizon);
  }
}
