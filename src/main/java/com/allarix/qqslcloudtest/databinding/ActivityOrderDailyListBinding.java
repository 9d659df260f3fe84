/*
 * Gives typed access to the views of the activity__order__daily_list layout and offers static
 * factories to inflate or bind it. The views are a LinearLayout, a TabLayout, a ViewPager and the
 * binding of the included toolbar_origin layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id. A concrete subclass fills the
 * final fields through the protected constructor.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Typed holder for activity__order__daily_list: the title bar and the ticket / ticket-record tabs.
 */
public abstract class ActivityOrderDailyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMainInfo;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A subclass passes in the views it has already located in the inflated tree; _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected ActivityOrderDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMainInfo,
      com.google.android.material.tabs.TabLayout tab,
      com.allarix.lib_common_ui.databinding.ToolbarOriginBinding titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainInfo = llMainInfo;
    this.tab = tab;
    this.titleBar = titleBar;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // toolbar are routed through this one.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new root view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderDailyListBinding>inflateInternal(inflater, R.layout.activity__order__daily_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityOrderDailyListBinding>inflateInternal(inflater, R.layout.activity__order__daily_list, null, false, component);
  }

  public static ActivityOrderDailyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDailyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is then cast
    // to this type.
    return (ActivityOrderDailyListBinding)bind(component, view, R.layout.activity__order__daily_list);
  }
}
