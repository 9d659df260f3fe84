/*
 * Declares the typed view references for the supervisor log detail screen and holds the bound
 * SupervisorLogDetailResponse, whose setter is left abstract for a subclass. The static inflate
 * and bind methods all go to layout activity_supervisor_log_detail, and the overloads without a
 * component pass the default DataBindingComponent. The constructor stores every view and attaches
 * the included toolbar binding.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse;

/**
 * Callers obtain an instance only through inflate or bind, because the constructor is protected.
 */
public abstract class ActivitySupervisorLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final GridView audioGridView;

  @NonNull
  public final TextView audioNumber;

  @NonNull
  public final TextView content;

  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final GridView photoGridView;

  @NonNull
  public final TextView photoNumber;

  @NonNull
  public final TextView projectPhase;

  /**
   * The submission time text view, as the name stands.
   */
  @NonNull
  public final TextView submitTiem;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvWeather;

  /**
   * The grid and count views named voide are used under those names.
   */
  @NonNull
  public final GridView voideGridView;

  @NonNull
  public final TextView voideNumber;

  @Bindable
  protected SupervisorLogDetailResponse mItem;

  protected ActivitySupervisorLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView audioGridView, TextView audioNumber, TextView content,
      ToolbarOriginBinding include, GridView photoGridView, TextView photoNumber,
      TextView projectPhase, TextView submitTiem, TextView tvFinishPercent, TextView tvSubmitter,
      TextView tvWeather, GridView voideGridView, TextView voideNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioGridView = audioGridView;
    this.audioNumber = audioNumber;
    this.content = content;
    this.include = include;
    // Registers the toolbar binding as a child, so that its rebind requests go through this
    // binding.
    setContainedBinding(this.include);
    this.photoGridView = photoGridView;
    this.photoNumber = photoNumber;
    this.projectPhase = projectPhase;
    this.submitTiem = submitTiem;
    this.tvFinishPercent = tvFinishPercent;
    this.tvSubmitter = tvSubmitter;
    this.tvWeather = tvWeather;
    this.voideGridView = voideGridView;
    this.voideNumber = voideNumber;
  }

  /**
   * The subclass must store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable SupervisorLogDetailResponse item);

  @Nullable
  public SupervisorLogDetailResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ActivitySupervisorLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with no parent, so the returned root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupervisorLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivitySupervisorLogDetailBinding>inflateInternal(inflater, R.layout.activity_supervisor_log_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupervisorLogDetailBinding>inflateInternal(inflater, R.layout.activity_supervisor_log_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_supervisor_log_detail tree, because the
   * layout id is fixed here.
   */
  public static ActivitySupervisorLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisorLogDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout.
    return (ActivitySupervisorLogDetailBinding)bind(component, view, R.layout.activity_supervisor_log_detail);
  }
}
