/*
 * Holds typed references to the views of the activity_work_log_up_panel layout: a ConstraintLayout
 * root, three RecyclerViews, cancel and confirm controls, and their containers.
 * ActivityWorkLogBindingImpl receives a binding of this type in slot 5 and exposes it as upPanel,
 * invalidating it, querying it and executing it along with itself. The static inflate and bind
 * overloads each delegate to a form that takes a component, passing the default component where
 * none is given, and end in inflateInternal or bind with this layout's id.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;

public abstract class ActivityWorkLogUpPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout consProjectPhase;

  @NonNull
  public final LinearLayout llFilterIrrigation;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final TextView qqslTextview5;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final TextView tvCancel;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding and is 0
   * for this layout's concrete binding.
   */
  protected ActivityWorkLogUpPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, ConstraintLayout consProjectPhase, LinearLayout llFilterIrrigation,
      LinearLayout qqslLinearlayout10, TextView qqslTextview5, RecyclerView recy1,
      RecyclerView recy2, RecyclerView recy3, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.consProjectPhase = consProjectPhase;
    this.llFilterIrrigation = llFilterIrrigation;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.qqslTextview5 = qqslTextview5;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityWorkLogUpPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogUpPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWorkLogUpPanelBinding>inflateInternal(inflater, R.layout.activity_work_log_up_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLogUpPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogUpPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the panel detached, for the caller to place.
    return ViewDataBinding.<ActivityWorkLogUpPanelBinding>inflateInternal(inflater, R.layout.activity_work_log_up_panel, null, false, component);
  }

  public static ActivityWorkLogUpPanelBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogUpPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to produce for view.
    return (ActivityWorkLogUpPanelBinding)bind(component, view, R.layout.activity_work_log_up_panel);
  }
}
