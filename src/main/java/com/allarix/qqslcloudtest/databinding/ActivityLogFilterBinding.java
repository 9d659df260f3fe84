/*
 * Exposes typed handles to every view of activity_log_filter that has an id, plus three bindings
 * of included layouts, and offers static inflate and bind entry points. Fields are final and set
 * once in the protected constructor, in declaration order. The inflate methods build a new view
 * tree from R.layout.activity_log_filter; the bind methods wrap a view that already exists. Each
 * two-argument form without a component delegates to a deprecated overload, passing the default
 * component from DataBindingUtil.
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
 * Typed holder for activity_log_filter: senders, phase and date range of the log filter, over the phase and sender pickers (upPanel, upPanelSendMan).
 */
public abstract class ActivityLogFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSubmit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEndTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consProjectPhase;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consStartTime;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.view.View line3;

  @NonNull
  public final android.view.View masking;

  @NonNull
  public final android.widget.LinearLayout qqslLinearlayout10;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recSendPerson;

  /**
   * The layout's root view; the implementing class fills this from slot 0 of the mapped array.
   */
  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  /**
   * A binding of the included toolbar layout rather than a View; its root view is part of this
   * tree.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding titleBar;

  @NonNull
  public final android.widget.TextView tvEndTimeSelect;

  @NonNull
  public final android.widget.TextView tvProjectPhaseSelect;

  @NonNull
  public final android.widget.TextView tvStartTimeSelect;

  /**
   * Binding of the included activity_work_log_up_panel layout.
   */
  @NonNull
  public final com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding upPanel;

  /**
   * Binding of the included activity_work_log_send_man layout.
   */
  @NonNull
  public final com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding upPanelSendMan;

  /**
   * Arguments come in field order, not in the slot order mapBindings uses; the implementing class
   * does that reordering, so adding a view means changing both places together.
   */
  protected ActivityLogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSubmit,
      androidx.constraintlayout.widget.ConstraintLayout consEndTime,
      androidx.constraintlayout.widget.ConstraintLayout consProjectPhase,
      androidx.constraintlayout.widget.ConstraintLayout consStartTime,
      android.view.View line,
      android.view.View line1,
      android.view.View line2,
      android.view.View line3,
      android.view.View masking,
      android.widget.LinearLayout qqslLinearlayout10,
      androidx.recyclerview.widget.RecyclerView recSendPerson,
      com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout,
      com.allarix.lib_common_ui.databinding.ToolbarOriginBinding titleBar,
      android.widget.TextView tvEndTimeSelect,
      android.widget.TextView tvProjectPhaseSelect,
      android.widget.TextView tvStartTimeSelect,
      com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding upPanel,
      com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBinding upPanelSendMan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.consEndTime = consEndTime;
    this.consProjectPhase = consProjectPhase;
    this.consStartTime = consStartTime;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.masking = masking;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.recSendPerson = recSendPerson;
    this.slidingLayout = slidingLayout;
    this.titleBar = titleBar;
    // Marks this binding as the toolbar binding's container, so a rebind the child requests goes
    // through this binding.
    setContainedBinding(this.titleBar);
    this.tvEndTimeSelect = tvEndTimeSelect;
    this.tvProjectPhaseSelect = tvProjectPhaseSelect;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.upPanel = upPanel;
    setContainedBinding(this.upPanel);
    this.upPanelSendMan = upPanelSendMan;
    setContainedBinding(this.upPanelSendMan);
  }

  @NonNull
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLogFilterBinding>inflateInternal(inflater, R.layout.activity_log_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityLogFilterBinding>inflateInternal(inflater, R.layout.activity_log_filter, null, false, component);
  }

  public static ActivityLogFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_log_filter instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityLogFilterBinding)bind(component, view, R.layout.activity_log_filter);
  }
}
