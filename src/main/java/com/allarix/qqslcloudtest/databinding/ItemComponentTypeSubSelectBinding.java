package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemComponentTypeSubSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSubType;

  @NonNull
  public final TextView tvName;

  protected ItemComponentTypeSubSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearSubType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSubType = linearSubType;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemComponentTypeSubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_component_type_sub_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemComponentTypeSubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComponentTypeSubSelectBinding>inflateInternal(inflater, R.layout.item_component_type_sub_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentTypeSubSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_component_type_sub_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemComponentTypeSubSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemComponentTypeSubSelectBinding>inflateInternal(inflater, R.layout.item_component_type_sub_select, null, false, component);
  }

  public static ItemComponentTypeSubSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemComponentTypeSubSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComponentTypeSubSelectBinding)bind(component, view, R.layout.item_component_type_sub_select);
  }
}
