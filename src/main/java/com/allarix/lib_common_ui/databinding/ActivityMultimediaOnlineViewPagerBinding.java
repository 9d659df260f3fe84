/*
 * Exposes the ViewPager2 of R.layout.activity_multimedia_online_view_pager as the final field
 * viewPager. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated form that takes one.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.activity_multimedia_online_view_pager: the pager of online multimedia files.
 */
public abstract class ActivityMultimediaOnlineViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager is stored in a final field, so it stays fixed for the life of the binding.
   */
  protected ActivityMultimediaOnlineViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMultimediaOnlineViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view; with
    // true, the inflated layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultimediaOnlineViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultimediaOnlineViewPagerBinding>inflateInternal(inflater, R.layout.activity_multimedia_online_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultimediaOnlineViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultimediaOnlineViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultimediaOnlineViewPagerBinding>inflateInternal(inflater, R.layout.activity_multimedia_online_view_pager, null, false, component);
  }

  public static ActivityMultimediaOnlineViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultimediaOnlineViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, and the cast assumes the binding found
    // for it is of this type.
    return (ActivityMultimediaOnlineViewPagerBinding)bind(component, view, R.layout.activity_multimedia_online_view_pager);
  }
}
