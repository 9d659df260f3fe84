/*
 * Holds typed references to the views of activity_supervisor_log, two nested bindings and a
 * bindable HeWeather6 value, and offers static ways to create or attach it. The protected
 * constructor receives views already located by the caller, stores them in final fields and
 * registers titleBar and upPanel as contained bindings. The weather value is read through
 * getHeWeather6, while storing it is left to a subclass through the abstract setter. The inflate
 * and bind factories all end in inflateInternal or bind with the activity_supervisor_log layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Typed holder for activity_supervisor_log: the supervision-log form, the weather it binds (heWeather6) and two included bindings, titleBar and upPanel.
 */
public abstract class ActivitySupervisorLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final android.widget.Button btSubmit;

  @NonNull
  public final android.widget.EditText etFinishPercent;

  @NonNull
  public final android.widget.EditText etMachine;

  @NonNull
  public final android.widget.EditText etPeoplesUser;

  @NonNull
  public final android.widget.EditText etQualitySafety;

  @NonNull
  public final android.widget.EditText etQuestionDeal;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.LinearLayout linearAudio;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout projectPhase;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout qqslConstraintlayout;

  @NonNull
  public final android.widget.ImageView qqslImageview;

  @NonNull
  public final android.widget.LinearLayout qqslLinearlayout10;

  @NonNull
  public final android.widget.LinearLayout qqslLinearlayout2;

  @NonNull
  public final android.widget.LinearLayout qqslLinearlayout6;

  @NonNull
  public final android.widget.LinearLayout qqslLinearlayout9;

  @NonNull
  public final android.widget.TextView qqslTextview3;

  @NonNull
  public final android.view.View qqslView3;

  @NonNull
  public final android.view.View qqslView4;

  @NonNull
  public final android.view.View qqslView5;

  @NonNull
  public final android.view.View qqslView6;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reMultimedia;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reMultimediaAudio;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reMultimediaVideo;

  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final android.widget.TextView textView7;

  /**
   * A ToolbarOriginInspectBinding from the common UI module rather than a plain view; the
   * constructor registers it as contained.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding titleBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvEditAudio;

  @NonNull
  public final android.widget.TextView tvEditVideo;

  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * Nested binding for the up panel layout; like titleBar it is registered through
   * setContainedBinding.
   */
  @NonNull
  public final com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding upPanel;

  @Bindable
  protected com.allarix.lib_network.net.response_entity.HeWeather6 mHeWeather6;

  /**
   * Views arrive in the order of these parameters; _localFieldCount is handed to ViewDataBinding
   * to tell it how many observed local fields to track.
   */
  protected ActivitySupervisorLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSave,
      android.widget.Button btSubmit,
      android.widget.EditText etFinishPercent,
      android.widget.EditText etMachine,
      android.widget.EditText etPeoplesUser,
      android.widget.EditText etQualitySafety,
      android.widget.EditText etQuestionDeal,
      android.widget.EditText etRemark,
      android.widget.LinearLayout linearAudio,
      android.widget.LinearLayout llBottom,
      androidx.constraintlayout.widget.ConstraintLayout projectPhase,
      androidx.constraintlayout.widget.ConstraintLayout qqslConstraintlayout,
      android.widget.ImageView qqslImageview,
      android.widget.LinearLayout qqslLinearlayout10,
      android.widget.LinearLayout qqslLinearlayout2,
      android.widget.LinearLayout qqslLinearlayout6,
      android.widget.LinearLayout qqslLinearlayout9,
      android.widget.TextView qqslTextview3,
      android.view.View qqslView3,
      android.view.View qqslView4,
      android.view.View qqslView5,
      android.view.View qqslView6,
      androidx.recyclerview.widget.RecyclerView reMultimedia,
      androidx.recyclerview.widget.RecyclerView reMultimediaAudio,
      androidx.recyclerview.widget.RecyclerView reMultimediaVideo,
      com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout,
      android.widget.TextView textView7,
      com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding titleBar,
      android.widget.TextView tvAddress,
      android.widget.TextView tvEdit,
      android.widget.TextView tvEditAudio,
      android.widget.TextView tvEditVideo,
      android.widget.TextView tvSelect,
      com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBinding upPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSubmit = btSubmit;
    this.etFinishPercent = etFinishPercent;
    this.etMachine = etMachine;
    this.etPeoplesUser = etPeoplesUser;
    this.etQualitySafety = etQualitySafety;
    this.etQuestionDeal = etQuestionDeal;
    this.etRemark = etRemark;
    this.linearAudio = linearAudio;
    this.llBottom = llBottom;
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
    this.slidingLayout = slidingLayout;
    this.textView7 = textView7;
    this.titleBar = titleBar;
    // Registering titleBar as a contained binding makes it a child of this binding, so its pending
    // work is handled along with this one.
    setContainedBinding(this.titleBar);
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
    this.tvSelect = tvSelect;
    this.upPanel = upPanel;
    // The same registration for upPanel, made right after its field is assigned.
    setContainedBinding(this.upPanel);
  }

  /**
   * Each concrete subclass supplies the logic for storing the value and rebinding; callers set the
   * weather only through this method.
   */
  public abstract void setHeWeather6(@Nullable com.allarix.lib_network.net.response_entity.HeWeather6 heWeather6);

  @Nullable
  public com.allarix.lib_network.net.response_entity.HeWeather6 getHeWeather6() {
    // Returns whatever was last stored, or null before any value is set.
    return mHeWeather6;
  }

  @NonNull
  public static ActivitySupervisorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object so any DataBindingComponent or null can be passed;
    // inflateInternal inflates the layout and builds the binding for it.
    return ViewDataBinding.<ActivitySupervisorLogBinding>inflateInternal(inflater, R.layout.activity_supervisor_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisorLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached to a container.
    return ViewDataBinding.<ActivitySupervisorLogBinding>inflateInternal(inflater, R.layout.activity_supervisor_log, null, false, component);
  }

  public static ActivitySupervisorLogBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_supervisor_log, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisorLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the layout id lets bind pick the
    // matching binding class.
    return (ActivitySupervisorLogBinding)bind(component, view, R.layout.activity_supervisor_log);
  }
}
