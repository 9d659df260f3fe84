/*
 * Gives typed access to two views of navigationview and offers two ways to get it: the inflate
 * overloads build a new tree from the layout, and the bind overloads wrap a tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which make the actual ViewDataBinding calls. The object returned is a subclass
 * whose constructor fills both final fields.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.navigationview: the overview map under the navigation view and its locate button.
 */
public abstract class NavigationviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapPosition;

  /**
   * The binding only keeps this reference and makes no calls on the map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Stores the views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected NavigationviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mapPosition,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPosition = mapPosition;
    this.mapView = mapView;
  }

  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationviewBinding>inflateInternal(inflater, R.layout.navigationview, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no layout params from a container and is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationviewBinding>inflateInternal(inflater, R.layout.navigationview, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from navigationview.
   */
  @NonNull
  public static NavigationviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static NavigationviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for the navigationview layout id is a
    // NavigationviewBinding.
    return (NavigationviewBinding)bind(component, view, R.layout.navigationview);
  }
}
