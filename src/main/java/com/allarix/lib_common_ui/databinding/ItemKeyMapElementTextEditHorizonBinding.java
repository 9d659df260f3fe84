/*
 * Holds the three views of a row made of a key label and an edit field, and offers static ways to
 * get the holder: inflating the layout with or without a parent, or binding a view that already
 * shows it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Those hand the layout id to ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.item_key_map_element_text_edit_horizon: a key label and an edit field in one row.
 */
public abstract class ItemKeyMapElementTextEditHorizonBinding extends ViewDataBinding {
  /**
   * Row container, set once by the constructor; the subclass takes it from the view mapped to
   * cons_strip.
   */
  @NonNull
  public final ConstraintLayout consStrip;

  /**
   * Edit field mapped from et_text; no data is bound to it here, so callers read and write it
   * directly.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvText1;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  protected ItemKeyMapElementTextEditHorizonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consStrip, EditText etText, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consStrip = consStrip;
    this.etText = etText;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ItemKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyMapElementTextEditHorizonBinding>inflateInternal(inflater, R.layout.item_key_map_element_text_edit_horizon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyMapElementTextEditHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller has to add the returned root
    // view to a container.
    return ViewDataBinding.<ItemKeyMapElementTextEditHorizonBinding>inflateInternal(inflater, R.layout.item_key_map_element_text_edit_horizon, null, false, component);
  }

  public static ItemKeyMapElementTextEditHorizonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyMapElementTextEditHorizonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the cast relies on bind returning the holder
    // for this layout id.
    return (ItemKeyMapElementTextEditHorizonBinding)bind(component, view, R.layout.item_key_map_element_text_edit_horizon);
  }
}
