package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmap.model.ProjectMapModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentProjectMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reSettingGrid;

  @NonNull
  public final TextView tvHomeTitle;

  @Bindable
  protected ProjectMapModel mDashboardModel;

  protected FragmentProjectMapBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reSettingGrid, TextView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSettingGrid = reSettingGrid;
    this.tvHomeTitle = tvHomeTitle;
  }

  public abstract void setDashboardModel(@Nullable ProjectMapModel dashboardModel);

  @Nullable
  public ProjectMapModel getDashboardModel() {
    return mDashboardModel;
  }

  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_project_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMapBinding>inflateInternal(inflater, R.layout.fragment_project_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_project_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProjectMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMapBinding>inflateInternal(inflater, R.layout.fragment_project_map, null, false, component);
  }

  public static FragmentProjectMapBinding bind(@NonNull View view) {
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
  public static FragmentProjectMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectMapBinding)bind(component, view, R.layout.fragment_project_map);
  }
}
