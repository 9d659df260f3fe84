/*
 * Declares the typed view references for the work log detail screen and holds the bound
 * WorkLogDetailResponse; the subclass sets it. It carries the same text and media grid views as
 * the supervisor log screen, plus three RecyclerViews. The static inflate and bind overloads all
 * resolve to layout activity_work_log_detail, and those without a component use the default
 * DataBindingComponent. The constructor stores each view and attaches the toolbar include as a
 * child binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

/**
 * Instances come only from inflate or bind, because the constructor is protected.
 */
public abstract class ActivityWorkLogDetailBinding extends ViewDataBinding {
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
   * The three RecyclerViews are only held here. This class gives them no adapter or data, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView recyMachine;

  @NonNull
  public final RecyclerView recyMaterial;

  @NonNull
  public final RecyclerView recyMember;

  @NonNull
  public final TextView submitTiem;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final GridView voideGridView;

  @NonNull
  public final TextView voideNumber;

  @Bindable
  protected WorkLogDetailResponse mItem;

  protected ActivityWorkLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView audioGridView, TextView audioNumber, TextView content,
      ToolbarOriginBinding include, GridView photoGridView, TextView photoNumber,
      TextView projectPhase, RecyclerView recyMachine, RecyclerView recyMaterial,
      RecyclerView recyMember, TextView submitTiem, TextView tvFinishPercent, TextView tvSubmitter,
      TextView tvWeather, GridView voideGridView, TextView voideNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioGridView = audioGridView;
    this.audioNumber = audioNumber;
    this.content = content;
    this.include = include;
    // Only the toolbar include is registered as a contained binding, so its rebinds run through
    // this binding.
    setContainedBinding(this.include);
    this.photoGridView = photoGridView;
    this.photoNumber = photoNumber;
    this.projectPhase = projectPhase;
    this.recyMachine = recyMachine;
    this.recyMaterial = recyMaterial;
    this.recyMember = recyMember;
    this.submitTiem = submitTiem;
    this.tvFinishPercent = tvFinishPercent;
    this.tvSubmitter = tvSubmitter;
    this.tvWeather = tvWeather;
    this.voideGridView = voideGridView;
    this.voideNumber = voideNumber;
  }

  /**
   * An implementation is expected to store the value and request a rebind.
   */
  public abstract void setItem(@Nullable WorkLogDetailResponse item);

  @Nullable
  public WorkLogDetailResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, and the binding for the inflated root
    // is returned.
    return ViewDataBinding.<ActivityWorkLogDetailBinding>inflateInternal(inflater, R.layout.activity_work_log_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogDetailBinding>inflateInternal(inflater, R.layout.activity_work_log_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_work_log_detail tree, because the layout id is fixed
   * in the call below.
   */
  public static ActivityWorkLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout.
    return (ActivityWorkLogDetailBinding)bind(component, view, R.layout.activity_work_log_detail);
  }
}
