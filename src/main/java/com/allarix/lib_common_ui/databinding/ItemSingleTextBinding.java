/*
 * Wraps the item_single_text layout, exposing its container and its single text view as typed
 * final fields. Static factories either inflate the layout or bind an existing view from it. Each
 * short form adds DataBindingUtil's default component and defers to a deprecated form, which hands
 * the layout id to ViewDataBinding to produce the concrete subclass.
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

public abstract class ItemSingleTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView tvName;

  /**
   * The container comes before the text view, and both fields are final and set only here.
   */
  protected ItemSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the new view out of root while still using root for layout
    // parameters.
    return ViewDataBinding.<ItemSingleTextBinding>inflateInternal(inflater, R.layout.item_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleTextBinding>inflateInternal(inflater, R.layout.item_single_text, null, false, component);
  }

  public static ItemSingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_single_text will satisfy this cast.
    return (ItemSingleTextBinding)bind(component, view, R.layout.item_single_text);
  }
}
