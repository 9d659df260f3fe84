/*
 * Exposes the views of the item_start_key_map_element_text_edit_horizon layout: a strip container,
 * an editable text field and a label. It also holds the MapModel the layout binds to. The model is
 * written only through the abstract setMapModel, which the concrete subclass implements to
 * register for the model's changes and schedule a rebind; getMapModel reads it back. Static
 * factories inflate the layout or bind an existing view. The component-less forms forward
 * DataBindingUtil's default component to the deprecated forms, which pass the layout id to
 * ViewDataBinding.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.model.MapModel;

public abstract class ItemStartKeyMapElementTextEditHorizonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consStrip;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvText1;

  @Bindable
  protected MapModel mMapModel;

  protected ItemStartKeyMapElementTextEditHorizonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consStrip, EditText etText, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.etText = etText;
    this.tvText1 = tvText1;
  }

  /**
   * Implementations must store the model in mMapModel, because getMapModel returns that field, and
   * must request a rebind so the views reflect it.
   */
  public abstract void setMapModel(@Nullable MapModel mapModel);

  @Nullable
  public MapModel getMapModel() {
    return mMapModel;
  }

  @NonNull
  public static ItemStartKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartKeyMapElementTextEditHorizonBinding>inflateInternal(inflater, R.layout.item_start_key_map_element_text_edit_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and has to be added to a parent by the caller.
    return ViewDataBinding.<ItemStartKeyMapElementTextEditHorizonBinding>inflateInternal(inflater, R.layout.item_start_key_map_element_text_edit_horizon, null, false, component);
  }

  public static ItemStartKeyMapElementTextEditHorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartKeyMapElementTextEditHorizonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStartKeyMapElementTextEditHorizonBinding)bind(component, view, R.layout.item_start_key_map_element_text_edit_horizon);
  }
}
