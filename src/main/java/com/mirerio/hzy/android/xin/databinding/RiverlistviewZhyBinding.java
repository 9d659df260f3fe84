/*
 * Wraps riverlistview_zhy in a binding type with no view fields, so the object offers only its
 * root and the ViewDataBinding base. The inflate overloads create a new tree, and the bind
 * overloads wrap an existing one. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which make the ViewDataBinding
 * calls.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on R.layout.riverlistview_zhy, a plain river list; it holds no views with ids.
 */
public abstract class RiverlistviewZhyBinding extends ViewDataBinding {
  /**
   * Adds nothing to the base; the subclass passes a local field count of 0.
   */
  protected RiverlistviewZhyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RiverlistviewZhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RiverlistviewZhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RiverlistviewZhyBinding>inflateInternal(inflater, R.layout.riverlistview_zhy, root, attachToRoot, component);
  }

  @NonNull
  public static RiverlistviewZhyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the new root has no container layout params and the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RiverlistviewZhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RiverlistviewZhyBinding>inflateInternal(inflater, R.layout.riverlistview_zhy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from riverlistview_zhy.
   */
  @NonNull
  public static RiverlistviewZhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static RiverlistviewZhyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for the riverlistview_zhy layout id is a
    // RiverlistviewZhyBinding.
    return (RiverlistviewZhyBinding)bind(component, view, R.layout.riverlistview_zhy);
  }
}
