/*
 * Exposes the check-accept filter screen's views and nested bindings as public final references,
 * and gives static ways to inflate or bind its layout. A subclass hands the mapped views to the
 * protected constructor and must supply setItem. The bound WorkLogsDepartmentRequest is held in
 * mItem and read back by getItem. The toolbar, the up panel and the send-man panel are nested
 * bindings, and each is registered with setContainedBinding as it is stored, so this binding
 * becomes their container.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;
import com.allarix.qqslcloudtest.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityCheckAcceptFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout consCheckAcceptResult;

  @NonNull
  public final ConstraintLayout consEndTime;

  @NonNull
  public final ConstraintLayout consProjectPhase;

  @NonNull
  public final ConstraintLayout consStartTime;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View masking;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ToolbarOriginBinding titleBar;

  @NonNull
  public final TextView tvCheckAcceptResult;

  @NonNull
  public final TextView tvEndTimeSelect;

  @NonNull
  public final TextView tvProjectPhaseSelect;

  @NonNull
  public final TextView tvStartTimeSelect;

  @NonNull
  public final ActivityWorkLogUpPanelBinding upPanel;

  @NonNull
  public final ActivityWorkLogSendManBinding upPanelSendMan;

  /**
   * Written by the subclass's setItem and read by getItem; it may be null.
   */
  @Bindable
  protected WorkLogsDepartmentRequest mItem;

  /**
   * Parameters arrive in the fixed order the implementation casts from its slot array, so
   * reordering them here means changing both classes together.
   */
  protected ActivityCheckAcceptFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ConstraintLayout consCheckAcceptResult, ConstraintLayout consEndTime,
      ConstraintLayout consProjectPhase, ConstraintLayout consStartTime, View line, View line1,
      View line2, View line3, View masking, LinearLayout qqslLinearlayout10,
      SlidingUpPanelLayout slidingLayout, ToolbarOriginBinding titleBar,
      TextView tvCheckAcceptResult, TextView tvEndTimeSelect, TextView tvProjectPhaseSelect,
      TextView tvStartTimeSelect, ActivityWorkLogUpPanelBinding upPanel,
      ActivityWorkLogSendManBinding upPanelSendMan) {
    // The local field count tells the base class how many observed fields to track; the
    // implementation passes 3, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.consCheckAcceptResult = consCheckAcceptResult;
    this.consEndTime = consEndTime;
    this.consProjectPhase = consProjectPhase;
    this.consStartTime = consStartTime;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.masking = masking;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.slidingLayout = slidingLayout;
    this.titleBar = titleBar;
    // Registering the toolbar as contained ties it to this binding, whose invalidateAll,
    // hasPendingBindings and executeBindings pass work on to it.
    setContainedBinding(this.titleBar);
    this.tvCheckAcceptResult = tvCheckAcceptResult;
    this.tvEndTimeSelect = tvEndTimeSelect;
    this.tvProjectPhaseSelect = tvProjectPhaseSelect;
    this.tvStartTimeSelect = tvStartTimeSelect;
    this.upPanel = upPanel;
    setContainedBinding(this.upPanel);
    this.upPanelSendMan = upPanelSendMan;
    setContainedBinding(this.upPanelSendMan);
  }

  /**
   * Implementations store the item; the one shown neither sets a dirty bit nor requests a rebind.
   */
  public abstract void setItem(@Nullable WorkLogsDepartmentRequest item);

  @Nullable
  public WorkLogsDepartmentRequest getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityCheckAcceptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_check_accept_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckAcceptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_accept_filter into root and returns the
    // binding created for it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCheckAcceptFilterBinding>inflateInternal(inflater, R.layout.activity_check_accept_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAcceptFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_check_accept_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCheckAcceptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityCheckAcceptFilterBinding>inflateInternal(inflater, R.layout.activity_check_accept_filter, null, false, component);
  }

  public static ActivityCheckAcceptFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCheckAcceptFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view came
    // from activity_check_accept_filter.
    return (ActivityCheckAcceptFilterBinding)bind(component, view, R.layout.activity_check_accept_filter);
  }
}
