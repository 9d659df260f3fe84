package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.lib_common_entity.Item;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemFieldInfoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consEntire;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected Item mItem;

  protected ItemFieldInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consEntire, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFieldInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_field_info_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFieldInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldInfoListBinding>inflateInternal(inflater, R.layout.item_field_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_field_info_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFieldInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldInfoListBinding>inflateInternal(inflater, R.layout.item_field_info_list, null, false, component);
  }

  public static ItemFieldInfoListBinding bind(@NonNull View view) {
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
  public static ItemFieldInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFieldInfoListBinding)bind(component, view, R.layout.item_field_info_list);
  }
}
