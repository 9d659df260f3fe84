/*
 * Holds the four views of a row bound to a MapModel, along with the model itself, and offers
 * static ways to inflate the layout or bind an existing view. The model lives in mMapModel: the
 * subclass fills it through setMapModel and getMapModel returns it. The @Bindable mark lets
 * notifyPropertyChanged report the field under BR.mapModel.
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
import com.allarix.lib_common_ui.base.model.MapModel;

/**
 * Typed holder for R.layout.item_start_key_map_element_text_text_horizon: one MapModel row: its key is shown in tvText1 and its content in tvText2.
 */
public abstract class ItemStartKeyMapElementTextTextHorizonBinding extends ViewDataBinding {
  /**
   * Row container; the subclass takes it from the view mapped to cons_strip.
   */
  @NonNull
  public final ConstraintLayout consStrip;

  /**
   * Arrow image found by the iv_arrow id. No data is bound to it, so callers change it directly.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Receives the model's key when bindings run; the model's content goes to tvText2.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Null until a model is set; the subclass writes this field before it asks for a rebind.
   */
  @Bindable
  protected MapModel mMapModel;

  /**
   * The subclass passes 1 as _localFieldCount, because it observes the model.
   */
  protected ItemStartKeyMapElementTextTextHorizonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consStrip, ImageView ivArrow, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.ivArrow = ivArrow;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * The subclass stores the model, starts observing it and schedules a rebind, so the texts change
   * on the next pass rather than at once.
   */
  public abstract void setMapModel(@Nullable MapModel mapModel);

  @Nullable
  public MapModel getMapModel() {
    // Returns the last model passed to setMapModel, or null before the first call.
    return mMapModel;
  }

  @NonNull
  public static ItemStartKeyMapElementTextTextHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartKeyMapElementTextTextHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartKeyMapElementTextTextHorizonBinding>inflateInternal(inflater, R.layout.item_start_key_map_element_text_text_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartKeyMapElementTextTextHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartKeyMapElementTextTextHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemStartKeyMapElementTextTextHorizonBinding>inflateInternal(inflater, R.layout.item_start_key_map_element_text_text_horizon, null, false, component);
  }

  public static ItemStartKeyMapElementTextTextHorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartKeyMapElementTextTextHorizonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (ItemStartKeyMapElementTextTextHorizonBinding)bind(component, view, R.layout.item_start_key_map_element_text_text_horizon);
  }
}
