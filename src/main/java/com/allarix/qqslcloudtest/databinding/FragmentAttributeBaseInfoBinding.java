package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAttributeBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyItem;

  protected FragmentAttributeBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyItem = recyItem;
  }

  @NonNull
  public static FragmentAttributeBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_attribute_base_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAttributeBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttributeBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_attribute_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttributeBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_attribute_base_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAttributeBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttributeBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_attribute_base_info, null, false, component);
  }

  public static FragmentAttributeBaseInfoBinding bind(@NonNull View view) {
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
  public static FragmentAttributeBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttributeBaseInfoBinding)bind(component, view, R.layout.fragment_attribute_base_info);
  }
}
