package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.DrawerLayoutCascadeBinding;
import com.google.android.material.tabs.TabLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flTreeDetailPage;

  @NonNull
  public final ToolbarOriginFilterBinding include;

  @NonNull
  public final DrawerLayoutCascadeBinding includeSlide;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawer, FrameLayout flTreeDetailPage, ToolbarOriginFilterBinding include, DrawerLayoutCascadeBinding includeSlide, LinearLayout llContent, LinearLayout llMainInfo, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.flTreeDetailPage = flTreeDetailPage;
    this.include = include;
    setContainedBinding(this.include);
    this.includeSlide = includeSlide;
    setContainedBinding(this.includeSlide);
    this.llContent = llContent;
    this.llMainInfo = llMainInfo;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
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
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
