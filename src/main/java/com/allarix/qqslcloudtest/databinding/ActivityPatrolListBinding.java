/*
 * Gives typed access to the views of activity_patrol_list and offers static factories to inflate
 * or bind it. The views are TextViews, LinearLayouts, a ConstraintLayout, two RecyclerViews, a
 * plain View and the binding of the included toolbar_origin layout. A concrete subclass locates
 * these views in the inflated tree and fills each final field through the protected constructor.
 * Every factory reaches ViewDataBinding.inflateInternal or bind with the activity_patrol_list
 * layout id.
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
 * Typed holder for activity_patrol_list: the filter bar (time, project, member, problem), the patrol list and the drop-down options.
 */
public abstract class ActivityPatrolListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filtrate;

  /**
   * A binding of the included toolbar_origin layout, not a view; its own root sits inside this
   * tree.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include;

  @NonNull
  public final android.widget.LinearLayout llPatrolPersonNameList;

  @NonNull
  public final android.widget.LinearLayout llProblemSelection;

  @NonNull
  public final android.widget.LinearLayout llProjectNameSelection;

  @NonNull
  public final android.widget.LinearLayout llSelectBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSelection;

  @NonNull
  public final android.widget.LinearLayout llTimeSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recPatrol;

  @NonNull
  public final android.widget.TextView tvPatrolPersonNameList;

  @NonNull
  public final android.widget.TextView tvProblemSelection;

  @NonNull
  public final android.widget.TextView tvProjectNameSelection;

  @NonNull
  public final android.widget.TextView tvTimeSelection;

  @NonNull
  public final android.view.View viewShadow;

  /**
   * Parameters must stay in the order the subclass passes them. Several share a type, such as the
   * five TextViews, the five LinearLayouts or the two RecyclerViews, so a swap would still compile
   * and bind the wrong view to a field.
   */
  protected ActivityPatrolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView filtrate,
      com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include,
      android.widget.LinearLayout llPatrolPersonNameList,
      android.widget.LinearLayout llProblemSelection,
      android.widget.LinearLayout llProjectNameSelection,
      android.widget.LinearLayout llSelectBar,
      androidx.constraintlayout.widget.ConstraintLayout llSelection,
      android.widget.LinearLayout llTimeSelection,
      androidx.recyclerview.widget.RecyclerView reSelection,
      androidx.recyclerview.widget.RecyclerView recPatrol,
      android.widget.TextView tvPatrolPersonNameList,
      android.widget.TextView tvProblemSelection,
      android.widget.TextView tvProjectNameSelection,
      android.widget.TextView tvTimeSelection,
      android.view.View viewShadow) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes one,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.filtrate = filtrate;
    this.include = include;
    // Registers this binding as the container of the toolbar binding, so rebind requests from the
    // toolbar are routed here.
    setContainedBinding(this.include);
    this.llPatrolPersonNameList = llPatrolPersonNameList;
    this.llProblemSelection = llProblemSelection;
    this.llProjectNameSelection = llProjectNameSelection;
    this.llSelectBar = llSelectBar;
    this.llSelection = llSelection;
    this.llTimeSelection = llTimeSelection;
    this.reSelection = reSelection;
    this.recPatrol = recPatrol;
    this.tvPatrolPersonNameList = tvPatrolPersonNameList;
    this.tvProblemSelection = tvProblemSelection;
    this.tvProjectNameSelection = tvProjectNameSelection;
    this.tvTimeSelection = tvTimeSelection;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityPatrolListBinding>inflateInternal(inflater, R.layout.activity_patrol_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolListBinding>inflateInternal(inflater, R.layout.activity_patrol_list, null, false, component);
  }

  public static ActivityPatrolListBinding bind(@NonNull View view) {
    // Defers to the two-argument form with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (ActivityPatrolListBinding)bind(component, view, R.layout.activity_patrol_list);
  }
}
