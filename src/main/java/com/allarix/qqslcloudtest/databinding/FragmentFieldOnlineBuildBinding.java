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

public abstract class FragmentFieldOnlineBuildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dimensRecyItem;

  @NonNull
  public final RecyclerView geoRecyItem;

  @NonNull
  public final RecyclerView hydraulicsRecyItem;

  @NonNull
  public final RecyclerView materRecyItem;

  @NonNull
  public final RecyclerView structureRecyItem;

  protected FragmentFieldOnlineBuildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dimensRecyItem, RecyclerView geoRecyItem, RecyclerView hydraulicsRecyItem, RecyclerView materRecyItem, RecyclerView structureRecyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimensRecyItem = dimensRecyItem;
    this.geoRecyItem = geoRecyItem;
    this.hydraulicsRecyItem = hydraulicsRecyItem;
    this.materRecyItem = materRecyItem;
    this.structureRecyItem = structureRecyItem;
  }

  @NonNull
  public static FragmentFieldOnlineBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_field_online_build, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFieldOnlineBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFieldOnlineBuildBinding>inflateInternal(inflater, R.layout.fragment_field_online_build, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldOnlineBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_field_online_build, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFieldOnlineBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFieldOnlineBuildBinding>inflateInternal(inflater, R.layout.fragment_field_online_build, null, false, component);
  }

  public static FragmentFieldOnlineBuildBinding bind(@NonNull View view) {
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
  public static FragmentFieldOnlineBuildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFieldOnlineBuildBinding)bind(component, view, R.layout.fragment_field_online_build);
  }
}
