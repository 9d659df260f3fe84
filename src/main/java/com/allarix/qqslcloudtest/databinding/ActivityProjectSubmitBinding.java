/*
 * Exposes the views of the project-submit layout as public final fields, so callers reach each
 * widget directly instead of searching the view tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_project_submit. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() when no component is given. A subclass
 * resolves the views and hands them to the protected constructor, which stores them and registers
 * the included toolbar binding as a child of this one.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBinding;
import com.allarix.qqslcloudtest.R;

/**
 * Abstract because a subclass finds the views in the inflated tree and passes them in. Every field
 * is final, so it is set exactly once, in the constructor.
 */
public abstract class ActivityProjectSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout linearAudio;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout projectPhase;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final LinearLayout qqslLinearlayout12;

  @NonNull
  public final LinearLayout qqslLinearlayout2;

  @NonNull
  public final LinearLayout qqslLinearlayout6;

  @NonNull
  public final LinearLayout qqslLinearlayout9;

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
  public final TextView textView7;

  /**
   * A nested binding for an included toolbar layout rather than a View, so the toolbar's own
   * widgets are reached through titleBar's fields.
   */
  @NonNull
  public final ToolbarOriginInspectBinding titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditAudio;

  @NonNull
  public final TextView tvEditVideo;

  @NonNull
  public final TextView tvSelect;

  /**
   * The parameter order must match the argument order of the subclass's super call. Swapping two
   * arguments of the same type, such as two LinearLayouts, would still compile but would attach
   * the wrong widget to a field. _localFieldCount is passed on to ViewDataBinding, which sizes its
   * table of observed fields with it.
   */
  protected ActivityProjectSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, Button btSubmit, EditText etRemark, LinearLayout linearAudio,
      LinearLayout llBottom, ConstraintLayout projectPhase, LinearLayout qqslLinearlayout10,
      LinearLayout qqslLinearlayout12, LinearLayout qqslLinearlayout2,
      LinearLayout qqslLinearlayout6, LinearLayout qqslLinearlayout9, View qqslView3,
      View qqslView4, View qqslView5, View qqslView6, RecyclerView reMultimedia,
      RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo, TextView textView7,
      ToolbarOriginInspectBinding titleBar, TextView tvDetail, TextView tvEdit,
      TextView tvEditAudio, TextView tvEditVideo, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSubmit = btSubmit;
    this.etRemark = etRemark;
    this.linearAudio = linearAudio;
    this.llBottom = llBottom;
    this.projectPhase = projectPhase;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.qqslLinearlayout12 = qqslLinearlayout12;
    this.qqslLinearlayout2 = qqslLinearlayout2;
    this.qqslLinearlayout6 = qqslLinearlayout6;
    this.qqslLinearlayout9 = qqslLinearlayout9;
    this.qqslView3 = qqslView3;
    this.qqslView4 = qqslView4;
    this.qqslView5 = qqslView5;
    this.qqslView6 = qqslView6;
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.textView7 = textView7;
    this.titleBar = titleBar;
    // Marks titleBar as contained in this binding, so the toolbar's rebinds are routed through
    // this parent. It must follow the assignment above because it reads the field.
    setContainedBinding(this.titleBar);
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
    this.tvSelect = tvSelect;
  }

  /**
   * Goes through the component overload, which passes a null root and attachToRoot false, so the
   * tree is not added to any parent.
   */
  @NonNull
  public static ActivityProjectSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater. With attachToRoot false, root only supplies
   * layout parameters; with true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityProjectSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end either here or in the two-argument component overload. inflateInternal
    // inflates R.layout.activity_project_submit and returns the binding built for it.
    return ViewDataBinding.<ActivityProjectSubmitBinding>inflateInternal(inflater, R.layout.activity_project_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectSubmitBinding>inflateInternal(inflater, R.layout.activity_project_submit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_project_submit layout. The cast in the
   * component overload assumes the library returns this binding type for that layout id.
   */
  public static ActivityProjectSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectSubmitBinding)bind(component, view, R.layout.activity_project_submit);
  }
}
