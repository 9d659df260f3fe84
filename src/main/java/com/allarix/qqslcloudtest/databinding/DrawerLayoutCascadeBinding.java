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
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DrawerLayoutCascadeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvProjectMap;

  @NonNull
  public final TextView tvUpdate;

  protected DrawerLayoutCascadeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAll, RecyclerView recy1, RecyclerView recy2, RecyclerView recy3, TextView tvBackToHome, TextView tvProjectMap, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.tvBackToHome = tvBackToHome;
    this.tvProjectMap = tvProjectMap;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DrawerLayoutCascadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_layout_cascade, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DrawerLayoutCascadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerLayoutCascadeBinding>inflateInternal(inflater, R.layout.drawer_layout_cascade, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLayoutCascadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_layout_cascade, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DrawerLayoutCascadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrawerLayoutCascadeBinding>inflateInternal(inflater, R.layout.drawer_layout_cascade, null, false, component);
  }

  public static DrawerLayoutCascadeBinding bind(@NonNull View view) {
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
  public static DrawerLayoutCascadeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerLayoutCascadeBinding)bind(component, view, R.layout.drawer_layout_cascade);
  }
}
