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

public abstract class GeologyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyChildItem;

  @NonNull
  public final RecyclerView recyItem;

  protected GeologyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyChildItem, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyChildItem = recyChildItem;
    this.recyItem = recyItem;
  }

  @NonNull
  public static GeologyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geology_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GeologyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeologyFragmentBinding>inflateInternal(inflater, R.layout.geology_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GeologyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geology_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GeologyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeologyFragmentBinding>inflateInternal(inflater, R.layout.geology_fragment, null, false, component);
  }

  public static GeologyFragmentBinding bind(@NonNull View view) {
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
  public static GeologyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeologyFragmentBinding)bind(component, view, R.layout.geology_fragment);
  }
}
