package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityHydrologyModelBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityHydrologyModelBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarOriginBinding include, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHydrologyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hydrology_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHydrologyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHydrologyModelBinding>inflateInternal(inflater, R.layout.activity_hydrology_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHydrologyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hydrology_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHydrologyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHydrologyModelBinding>inflateInternal(inflater, R.layout.activity_hydrology_model, null, false, component);
  }

  public static ActivityHydrologyModelBinding bind(@NonNull View view) {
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
  public static ActivityHydrologyModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHydrologyModelBinding)bind(component, view, R.layout.activity_hydrology_model);
  }
}
