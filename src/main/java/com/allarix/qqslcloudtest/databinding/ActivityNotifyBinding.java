/*
 * Holds final references to the views of the notify layout and builds them through the base
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts. Those inflate or bind R.layout.activity_notify and cast the
 * result to this type. The title bar is an included layout with its own binding, and it is
 * registered as a contained binding so the base class treats it as a child of this one.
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
 * Typed holder for activity_notify: the title bar with its filter menu, the paged notice list and the drop-down of notice types.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSelectBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recNotify;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout recRefresh;

  /**
   * This is a binding of the included filter toolbar rather than a plain View, and the constructor
   * passes it to setContainedBinding.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding titleBar;

  @NonNull
  public final android.view.View viewShadow;

  protected ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSelectBar,
      androidx.constraintlayout.widget.ConstraintLayout llSelection,
      androidx.recyclerview.widget.RecyclerView reSelection,
      androidx.recyclerview.widget.RecyclerView recNotify,
      com.scwang.smart.refresh.layout.SmartRefreshLayout recRefresh,
      com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBinding titleBar,
      android.view.View viewShadow) {
    // _localFieldCount tells the base class how many observable fields a concrete subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectBar = llSelectBar;
    this.llSelection = llSelection;
    this.reSelection = reSelection;
    this.recNotify = recNotify;
    this.recRefresh = recRefresh;
    this.titleBar = titleBar;
    // Must follow the assignment above, so a non-null titleBar is registered as this binding's
    // child.
    setContainedBinding(this.titleBar);
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is a detached view tree.
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, null, false, component);
  }

  public static ActivityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the base which layout the view is
    // expected to come from.
    return (ActivityNotifyBinding)bind(component, view, R.layout.activity_notify);
  }
}
