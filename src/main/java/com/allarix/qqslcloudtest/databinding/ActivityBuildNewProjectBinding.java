/*
 * Exposes the views of the activity_build_new_project layout as final fields, including four
 * included item layouts and a toolbar, plus a bindable BuildNewProjectModel slot. Every static
 * inflate and bind method ends in ViewDataBinding with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass supplies
 * setBuildNewProjectModel and the code that moves model values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBinding;
import com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBinding;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.buildnewprojectg.model.BuildNewProjectModel;

public abstract class ActivityBuildNewProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ItemStartKeyMapElementTextEditHorizonBinding iclProjectName;

  @NonNull
  public final ItemStartKeyMapElementTextEditHorizonBinding iclProjectNo;

  @NonNull
  public final ItemStartKeyMapElementTextTextHorizonBinding iclProjectOrigin;

  @NonNull
  public final ItemStartKeyMapElementTextTextHorizonBinding iclProjectType;

  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvCount;

  /**
   * Stays null until a model is assigned; getBuildNewProjectModel only reads it back.
   */
  @Bindable
  protected BuildNewProjectModel mBuildNewProjectModel;

  protected ActivityBuildNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ItemStartKeyMapElementTextEditHorizonBinding iclProjectName,
      ItemStartKeyMapElementTextEditHorizonBinding iclProjectNo,
      ItemStartKeyMapElementTextTextHorizonBinding iclProjectOrigin,
      ItemStartKeyMapElementTextTextHorizonBinding iclProjectType, ToolbarOriginBinding include,
      LinearLayout llOptions, TextView tvCount) {
    // _localFieldCount tells the base class how many observable local fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.iclProjectName = iclProjectName;
    // Registering each included binding makes this binding its container, so their rebinds run
    // through this one; llOptions and tvCount are plain views and need no such call.
    setContainedBinding(this.iclProjectName);
    this.iclProjectNo = iclProjectNo;
    setContainedBinding(this.iclProjectNo);
    this.iclProjectOrigin = iclProjectOrigin;
    setContainedBinding(this.iclProjectOrigin);
    this.iclProjectType = iclProjectType;
    setContainedBinding(this.iclProjectType);
    this.include = include;
    setContainedBinding(this.include);
    this.llOptions = llOptions;
    this.tvCount = tvCount;
  }

  /**
   * Abstract here, so how the model reaches the views is decided by the subclass.
   */
  public abstract void setBuildNewProjectModel(@Nullable BuildNewProjectModel buildNewProjectModel);

  @Nullable
  public BuildNewProjectModel getBuildNewProjectModel() {
    return mBuildNewProjectModel;
  }

  @NonNull
  public static ActivityBuildNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params when attachToRoot is false; with true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildNewProjectBinding>inflateInternal(inflater, R.layout.activity_build_new_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildNewProjectBinding>inflateInternal(inflater, R.layout.activity_build_new_project, null, false, component);
  }

  /**
   * view must be the root of an activity_build_new_project layout; the result is cast to this
   * type.
   */
  public static ActivityBuildNewProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuildNewProjectBinding)bind(component, view, R.layout.activity_build_new_project);
  }
}
