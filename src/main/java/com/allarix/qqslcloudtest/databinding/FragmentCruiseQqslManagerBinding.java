/*
 * Wraps fragment_cruise_qqsl_manager, whose only referenced view is the RecyclerView recy, stored
 * once by the constructor. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout id. bind wraps a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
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

public abstract class FragmentCruiseQqslManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  protected FragmentCruiseQqslManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
  }

  @NonNull
  public static FragmentCruiseQqslManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that inflates with this parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCruiseQqslManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCruiseQqslManagerBinding>inflateInternal(inflater, R.layout.fragment_cruise_qqsl_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCruiseQqslManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCruiseQqslManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCruiseQqslManagerBinding>inflateInternal(inflater, R.layout.fragment_cruise_qqsl_manager, null, false, component);
  }

  public static FragmentCruiseQqslManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCruiseQqslManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id. The cast assumes the view was
    // inflated from fragment_cruise_qqsl_manager.
    return (FragmentCruiseQqslManagerBinding)bind(component, view, R.layout.fragment_cruise_qqsl_manager);
  }
}
