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
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDimensionsAttrubuteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected AttributesBeanXX mAttribute;

  protected ItemDimensionsAttrubuteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivArrow, RecyclerView recy, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.recy = recy;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setAttribute(@Nullable AttributesBeanXX attribute);

  @Nullable
  public AttributesBeanXX getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemDimensionsAttrubuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dimensions_attrubute, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDimensionsAttrubuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDimensionsAttrubuteBinding>inflateInternal(inflater, R.layout.item_dimensions_attrubute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDimensionsAttrubuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dimensions_attrubute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDimensionsAttrubuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDimensionsAttrubuteBinding>inflateInternal(inflater, R.layout.item_dimensions_attrubute, null, false, component);
  }

  public static ItemDimensionsAttrubuteBinding bind(@NonNull View view) {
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
  public static ItemDimensionsAttrubuteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDimensionsAttrubuteBinding)bind(component, view, R.layout.item_dimensions_attrubute);
  }
}
