/*
 * Declares typed handles for the scene serve order screen, including a nested toolbar binding, and
 * one bindable model variable. The protected constructor stores the views and registers the
 * toolbar binding as a child of this binding. setModel is left to a subclass, while getModel reads
 * the protected field that the subclass writes. The static inflate and bind overloads resolve the
 * default component and forward to the base class with this layout's id.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.qqslcloudtest.R;

public abstract class ActivitySceneServeOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMainInfo;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  /**
   * titleBar is a whole binding for the included toolbar, not a view. Its root and views are
   * reached through it.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Written only by the subclass's setModel and returned by getModel. It is null until a model is
   * set.
   */
  @Bindable
  protected OfflineServeOrderModel mModel;

  protected ActivitySceneServeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout llMainInfo,
      com.google.android.material.tabs.TabLayout tab,
      com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainInfo = llMainInfo;
    this.tab = tab;
    this.titleBar = titleBar;
    // Marks titleBar as a child of this binding. It has to run after the assignment above because
    // it is passed that field.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable OfflineServeOrderModel model);

  @Nullable
  public OfflineServeOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySceneServeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySceneServeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivitySceneServeOrderBinding>inflateInternal(inflater, R.layout.activity_scene_serve_order, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySceneServeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySceneServeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivitySceneServeOrderBinding>inflateInternal(inflater, R.layout.activity_scene_serve_order, root, attachToRoot, bindingComponent);
  }

  public static ActivitySceneServeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySceneServeOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for an already inflated view, and
    // the result is cast to this type.
    return (ActivitySceneServeOrderBinding)bind(bindingComponent, view, R.layout.activity_scene_serve_order);
  }
}
