/*
 * Declares the typed holder for a layout holding two views, a refresh layout and a RecyclerView,
 * together with the static factories that create or look up that holder. Each overload without a
 * component fills in the default one. All of them then reach ViewDataBinding.inflateInternal or
 * bind with the same layout id.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Typed holder for fragment_work_log_order_list: my logs, paged (recProjectsRefresh) in one list (recy).
 */
public abstract class FragmentWorkLogOrderListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout recProjectsRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recy;

  /**
   * The subclass passes both views already resolved. The fields are final and declared non-null,
   * so the holder's views are fixed for its lifetime.
   */
  protected FragmentWorkLogOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout recProjectsRefresh,
      androidx.recyclerview.widget.RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recProjectsRefresh = recProjectsRefresh;
    this.recy = recy;
  }

  @NonNull
  public static FragmentWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentWorkLogOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_log_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentWorkLogOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_log_order_list, null, false, component);
  }

  public static FragmentWorkLogOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkLogOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_work_log_order_list.
    return (FragmentWorkLogOrderListBinding)bind(component, view, R.layout.fragment_work_log_order_list);
  }
}
