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

public abstract class FragmentDimensionsAttributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyItem;

  protected FragmentDimensionsAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyItem = recyItem;
  }

  @NonNull
  public static FragmentDimensionsAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dimensions_attribute, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDimensionsAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimensionsAttributeBinding>inflateInternal(inflater, R.layout.fragment_dimensions_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimensionsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dimensions_attribute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDimensionsAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimensionsAttributeBinding>inflateInternal(inflater, R.layout.fragment_dimensions_attribute, null, false, component);
  }

  public static FragmentDimensionsAttributeBinding bind(@NonNull View view) {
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
  public static FragmentDimensionsAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDimensionsAttributeBinding)bind(component, view, R.layout.fragment_dimensions_attribute);
  }
}
