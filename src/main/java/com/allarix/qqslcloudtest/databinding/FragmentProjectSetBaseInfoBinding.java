package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentProjectSetBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBIM;

  @NonNull
  public final RecyclerView recyItem;

  protected FragmentProjectSetBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBIM, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBIM = cardBIM;
    this.recyItem = recyItem;
  }

  @NonNull
  public static FragmentProjectSetBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_project_set_base_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProjectSetBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectSetBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_set_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectSetBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_project_set_base_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProjectSetBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectSetBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_set_base_info, null, false, component);
  }

  public static FragmentProjectSetBaseInfoBinding bind(@NonNull View view) {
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
  public static FragmentProjectSetBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectSetBaseInfoBinding)bind(component, view, R.layout.fragment_project_set_base_info);
  }
}
