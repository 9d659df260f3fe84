/*
 * Exposes the hydraulic main layout's ConstraintLayout, FrameLayout, bottom navigation view and
 * included toolbar as public final fields. The inflate and bind overloads resolve
 * R.layout.activity_qqsl_hydraulic_main through ViewDataBinding. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass passes the resolved
 * views to the protected constructor, which also registers the toolbar binding as a child.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;

public abstract class ActivityQqslHydraulicMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for the toolbar layout rather than a View, so its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The argument order must match the subclass's super call. _localFieldCount sizes the
   * observed-field table in ViewDataBinding.
   */
  protected ActivityQqslHydraulicMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FrameLayout frameLayout,
      ToolbarOriginBinding include, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
    this.include = include;
    // Links the toolbar binding to this one as its container. It must come after the assignment,
    // since it reads the field.
    setContainedBinding(this.include);
    this.navView = navView;
  }

  /**
   * Inflates without a parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ActivityQqslHydraulicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout parameters; with true, the tree is added
   * to root.
   */
  @NonNull
  public static ActivityQqslHydraulicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqslHydraulicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQqslHydraulicMainBinding>inflateInternal(inflater, R.layout.activity_qqsl_hydraulic_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQqslHydraulicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQqslHydraulicMainBinding>inflateInternal(inflater, R.layout.activity_qqsl_hydraulic_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_qqsl_hydraulic_main. The cast assumes a
   * binding of this type is returned.
   */
  public static ActivityQqslHydraulicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQqslHydraulicMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQqslHydraulicMainBinding)bind(component, view, R.layout.activity_qqsl_hydraulic_main);
  }
}
