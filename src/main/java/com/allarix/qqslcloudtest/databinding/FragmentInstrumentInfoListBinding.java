package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentInstrumentInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyItem;

  protected FragmentInstrumentInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyItem = recyItem;
  }

  @NonNull
  public static FragmentInstrumentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_instrument_info_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInstrumentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstrumentInfoListBinding>inflateInternal(inflater, R.layout.fragment_instrument_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstrumentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_instrument_info_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInstrumentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstrumentInfoListBinding>inflateInternal(inflater, R.layout.fragment_instrument_info_list, null, false, component);
  }

  public static FragmentInstrumentInfoListBinding bind(@NonNull View view) {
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
  public static FragmentInstrumentInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstrumentInfoListBinding)bind(component, view, R.layout.fragment_instrument_info_list);
  }
}
