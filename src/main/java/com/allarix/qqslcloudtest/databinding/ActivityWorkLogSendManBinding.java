/*
 * Holds typed references to the views of the activity_work_log_send_man layout and offers static
 * ways to inflate that layout or bind a view already inflated from it. Each overload without a
 * component passes the default binding component to the overload that takes one. That overload
 * calls inflateInternal or bind with the fixed layout id. The final fields are set once by the
 * constructor, which the concrete binding calls with views cast from its mapped array.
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

public abstract class ActivityWorkLogSendManBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ConstraintLayout consSendManSelect;

  @NonNull
  public final LinearLayout llFilterIrrigation;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final TextView qqslTextview5;

  @NonNull
  public final RecyclerView recySendMan;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount goes on to
   * ViewDataBinding; the concrete binding for this layout passes 0.
   */
  protected ActivityWorkLogSendManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, ConstraintLayout consSendManSelect, LinearLayout llFilterIrrigation,
      LinearLayout qqslLinearlayout10, TextView qqslTextview5, RecyclerView recySendMan,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.consSendManSelect = consSendManSelect;
    this.llFilterIrrigation = llFilterIrrigation;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.qqslTextview5 = qqslTextview5;
    this.recySendMan = recySendMan;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityWorkLogSendManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogSendManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged, and the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<ActivityWorkLogSendManBinding>inflateInternal(inflater, R.layout.activity_work_log_send_man, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLogSendManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogSendManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached.
    return ViewDataBinding.<ActivityWorkLogSendManBinding>inflateInternal(inflater, R.layout.activity_work_log_send_man, null, false, component);
  }

  public static ActivityWorkLogSendManBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogSendManBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkLogSendManBinding)bind(component, view, R.layout.activity_work_log_send_man);
  }
}
