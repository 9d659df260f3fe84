package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemMaterAttributeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected AttributesBean mAttribute;

  protected ItemMaterAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivArrow, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setAttribute(@Nullable AttributesBean attribute);

  @Nullable
  public AttributesBean getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mater_attribute, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterAttributeBinding>inflateInternal(inflater, R.layout.item_mater_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mater_attribute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMaterAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterAttributeBinding>inflateInternal(inflater, R.layout.item_mater_attribute, null, false, component);
  }

  public static ItemMaterAttributeBinding bind(@NonNull View view) {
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
  public static ItemMaterAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterAttributeBinding)bind(component, view, R.layout.item_mater_attribute);
  }
}
