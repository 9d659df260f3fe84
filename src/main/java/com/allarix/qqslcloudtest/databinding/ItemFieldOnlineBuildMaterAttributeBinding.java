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
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemFieldOnlineBuildMaterAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean mAttribute;

  protected ItemFieldOnlineBuildMaterAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrompt = tvPrompt;
  }

  public abstract void setAttribute(@Nullable WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean attribute);

  @Nullable
  public WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemFieldOnlineBuildMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_field_online_build_mater_attribute, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFieldOnlineBuildMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldOnlineBuildMaterAttributeBinding>inflateInternal(inflater, R.layout.item_field_online_build_mater_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldOnlineBuildMaterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_field_online_build_mater_attribute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFieldOnlineBuildMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldOnlineBuildMaterAttributeBinding>inflateInternal(inflater, R.layout.item_field_online_build_mater_attribute, null, false, component);
  }

  public static ItemFieldOnlineBuildMaterAttributeBinding bind(@NonNull View view) {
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
  public static ItemFieldOnlineBuildMaterAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFieldOnlineBuildMaterAttributeBinding)bind(component, view, R.layout.item_field_online_build_mater_attribute);
  }
}
