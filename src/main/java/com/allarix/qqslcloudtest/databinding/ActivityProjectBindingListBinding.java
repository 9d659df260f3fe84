package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityProjectBindingListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final RecyclerView recProjects;

  @NonNull
  public final SmartRefreshLayout recProjectsRefresh;

  @NonNull
  public final SearchView svSearch;

  protected ActivityProjectBindingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarOriginBinding include, RecyclerView recProjects, SmartRefreshLayout recProjectsRefresh, SearchView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recProjects = recProjects;
    this.recProjectsRefresh = recProjectsRefresh;
    this.svSearch = svSearch;
  }

  @NonNull
  public static ActivityProjectBindingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_binding_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectBindingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBindingListBinding>inflateInternal(inflater, R.layout.activity_project_binding_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBindingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_project_binding_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectBindingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectBindingListBinding>inflateInternal(inflater, R.layout.activity_project_binding_list, null, false, component);
  }

  public static ActivityProjectBindingListBinding bind(@NonNull View view) {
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
  public static ActivityProjectBindingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectBindingListBinding)bind(component, view, R.layout.activity_project_binding_list);
  }
}
