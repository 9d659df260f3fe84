/*
 * Exposes the check-accept list screen's views as public final fields: a filter toolbar binding, a
 * main info layout, a sliding panel, tabs, an up-panel binding and a view pager. The protected
 * constructor stores what a subclass maps from the layout and registers the two nested bindings as
 * contained. The static methods inflate activity_check_accept_list or bind a view already inflated
 * from it. No bindable variable is declared, so subclasses need no setter.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding;
import com.allarix.qqslcloudtest.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityCheckAcceptListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarOriginFilterBinding include;

  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ActivityWorkLogUpPanelBinding upPanel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in the order a subclass casts them from its binding slots; the two nested
   * bindings are registered as contained as soon as they are stored.
   */
  protected ActivityCheckAcceptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarOriginFilterBinding include, LinearLayout llMainInfo,
      SlidingUpPanelLayout slidingLayout, TabLayout tab, ActivityWorkLogUpPanelBinding upPanel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.llMainInfo = llMainInfo;
    this.slidingLayout = slidingLayout;
    this.tab = tab;
    this.upPanel = upPanel;
    setContainedBinding(this.upPanel);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCheckAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_check_accept_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityCheckAcceptListBinding>inflateInternal(inflater, R.layout.activity_check_accept_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAcceptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_check_accept_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckAcceptListBinding>inflateInternal(inflater, R.layout.activity_check_accept_list, null, false, component);
  }

  public static ActivityCheckAcceptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCheckAcceptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_check_accept_list.
    return (ActivityCheckAcceptListBinding)bind(component, view, R.layout.activity_check_accept_list);
  }
}
