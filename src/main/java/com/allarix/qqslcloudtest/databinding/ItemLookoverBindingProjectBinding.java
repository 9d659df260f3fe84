package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemLookoverBindingProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final TextView projectModule;

  @NonNull
  public final TextView tvProjectName;

  @Bindable
  protected ProjectListModel mPojectListModel;

  protected ItemLookoverBindingProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consEntire, TextView editTime, TextView projectModule, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.editTime = editTime;
    this.projectModule = projectModule;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setPojectListModel(@Nullable ProjectListModel pojectListModel);

  @Nullable
  public ProjectListModel getPojectListModel() {
    return mPojectListModel;
  }

  @NonNull
  public static ItemLookoverBindingProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lookover_binding_project, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLookoverBindingProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookoverBindingProjectBinding>inflateInternal(inflater, R.layout.item_lookover_binding_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookoverBindingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lookover_binding_project, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLookoverBindingProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLookoverBindingProjectBinding>inflateInternal(inflater, R.layout.item_lookover_binding_project, null, false, component);
  }

  public static ItemLookoverBindingProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLookoverBindingProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookoverBindingProjectBinding)bind(component, view, R.layout.item_lookover_binding_project);
  }
}
