package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityFieldTypeReselectBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final RecyclerView recyType;

  protected ActivityFieldTypeReselectBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarOriginBinding include, RecyclerView recyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recyType = recyType;
  }

  @NonNull
  public static ActivityFieldTypeReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_field_type_reselect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFieldTypeReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFieldTypeReselectBinding>inflateInternal(inflater, R.layout.activity_field_type_reselect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFieldTypeReselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_field_type_reselect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFieldTypeReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFieldTypeReselectBinding>inflateInternal(inflater, R.layout.activity_field_type_reselect, null, false, component);
  }

  public static ActivityFieldTypeReselectBinding bind(@NonNull View view) {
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
  public static ActivityFieldTypeReselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFieldTypeReselectBinding)bind(component, view, R.layout.activity_field_type_reselect);
  }
}
