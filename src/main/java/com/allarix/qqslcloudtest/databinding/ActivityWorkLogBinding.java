/*
 * Holds typed references to the views of the work log layout, two nested bindings for included
 * layouts, and one bindable HeWeather6 value. Callers get an instance through the inflate or bind
 * overloads, which all pass R.layout.activity_work_log to ViewDataBinding so the library creates
 * the concrete binding. The weather value is written only through the abstract setter, which a
 * subclass implements, and is read back with getHeWeather6. The view fields are assigned once in
 * the constructor and never change.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding;
import com.allarix.lib_network.net.response_entity.HeWeather6;
import com.allarix.qqslcloudtest.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityWorkLogBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout consMachine;

  @NonNull
  public final ConstraintLayout consMemberPlace;

  @NonNull
  public final EditText etFinishPercent;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout linearAudio;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMachine;

  @NonNull
  public final LinearLayout llMemberPlace;

  @NonNull
  public final ConstraintLayout projectPhase;

  @NonNull
  public final ConstraintLayout qqslConstraintlayout;

  @NonNull
  public final ImageView qqslImageview;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final LinearLayout qqslLinearlayout2;

  @NonNull
  public final LinearLayout qqslLinearlayout6;

  @NonNull
  public final LinearLayout qqslLinearlayout9;

  @NonNull
  public final TextView qqslTextview3;

  @NonNull
  public final View qqslView3;

  @NonNull
  public final View qqslView4;

  @NonNull
  public final View qqslView5;

  @NonNull
  public final View qqslView6;

  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final RecyclerView recyMachinePlace;

  @NonNull
  public final RecyclerView recyMatrial;

  @NonNull
  public final RecyclerView recyMemberPlace;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView textView7;

  /**
   * A binding for an included toolbar layout, not a view; the constructor registers it as a child
   * of this binding.
   */
  @NonNull
  public final ToolbarOriginInspectBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditAudio;

  @NonNull
  public final TextView tvEditVideo;

  @NonNull
  public final TextView tvMachineSelect;

  @NonNull
  public final TextView tvMaterialSelect;

  @NonNull
  public final TextView tvMemberPlaceSelect;

  @NonNull
  public final TextView tvSelect;

  /**
   * Starts null and is protected so the subclass that implements setHeWeather6 can write it;
   * readers should expect null until that setter has run.
   */
  @Bindable
  protected HeWeather6 mHeWeather6;

  /**
   * A second nested binding, registered as contained in the same way as titleBar.
   */
  @NonNull
  public final ActivityWorkLogUpPanelBinding upPanel;

  protected ActivityWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, Button btSubmit, ConstraintLayout consMachine,
      ConstraintLayout consMemberPlace, EditText etFinishPercent, EditText etRemark,
      LinearLayout linearAudio, LinearLayout llBottom, LinearLayout llMachine,
      LinearLayout llMemberPlace, ConstraintLayout projectPhase,
      ConstraintLayout qqslConstraintlayout, ImageView qqslImageview,
      LinearLayout qqslLinearlayout10, LinearLayout qqslLinearlayout2,
      LinearLayout qqslLinearlayout6, LinearLayout qqslLinearlayout9, TextView qqslTextview3,
      View qqslView3, View qqslView4, View qqslView5, View qqslView6, RecyclerView reMultimedia,
      RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo,
      RecyclerView recyMachinePlace, RecyclerView recyMatrial, RecyclerView recyMemberPlace,
      SlidingUpPanelLayout slidingLayout, TextView textView7, ToolbarOriginInspectBinding titleBar,
      TextView tvAddress, TextView tvEdit, TextView tvEditAudio, TextView tvEditVideo,
      TextView tvMachineSelect, TextView tvMaterialSelect, TextView tvMemberPlaceSelect,
      TextView tvSelect, ActivityWorkLogUpPanelBinding upPanel) {
    // _localFieldCount sizes the observed-field slots kept by the parent class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSubmit = btSubmit;
    this.consMachine = consMachine;
    this.consMemberPlace = consMemberPlace;
    this.etFinishPercent = etFinishPercent;
    this.etRemark = etRemark;
    this.linearAudio = linearAudio;
    this.llBottom = llBottom;
    this.llMachine = llMachine;
    this.llMemberPlace = llMemberPlace;
    this.projectPhase = projectPhase;
    this.qqslConstraintlayout = qqslConstraintlayout;
    this.qqslImageview = qqslImageview;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.qqslLinearlayout2 = qqslLinearlayout2;
    this.qqslLinearlayout6 = qqslLinearlayout6;
    this.qqslLinearlayout9 = qqslLinearlayout9;
    this.qqslTextview3 = qqslTextview3;
    this.qqslView3 = qqslView3;
    this.qqslView4 = qqslView4;
    this.qqslView5 = qqslView5;
    this.qqslView6 = qqslView6;
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.recyMachinePlace = recyMachinePlace;
    this.recyMatrial = recyMatrial;
    this.recyMemberPlace = recyMemberPlace;
    this.slidingLayout = slidingLayout;
    this.textView7 = textView7;
    this.titleBar = titleBar;
    // Runs right after the field is set, because setContainedBinding receives the field's value;
    // calling it earlier would pass null.
    setContainedBinding(this.titleBar);
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
    this.tvMachineSelect = tvMachineSelect;
    this.tvMaterialSelect = tvMaterialSelect;
    this.tvMemberPlaceSelect = tvMemberPlaceSelect;
    this.tvSelect = tvSelect;
    this.upPanel = upPanel;
    // Links upPanel to this binding as its container, as was done for titleBar.
    setContainedBinding(this.upPanel);
  }

  /**
   * The value may be null; storing it and any rebind request are left to the subclass.
   */
  public abstract void setHeWeather6(@Nullable HeWeather6 HeWeather6);

  @Nullable
  public HeWeather6 getHeWeather6() {
    // Returns whatever the setter last stored, or null if it was never called.
    return mHeWeather6;
  }

  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_work_log and wraps its root in the matching binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, null, false, component);
  }

  public static ActivityWorkLogBinding bind(@NonNull View view) {
    // For a view that already came from activity_work_log, for example one inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_work_log, since the layout id
    // tells the library which binding class to create.
    return (ActivityWorkLogBinding)bind(component, view, R.layout.activity_work_log);
  }
}
