/*
 * Binds the attribute_base_item_base_info layout, which shows one TextView named tvPrompt and
 * carries one bindable item of type ProjectSetBuildResponse.ChildrenBeanX. The item is kept in
 * mItem, read through getItem and written through the abstract setItem that a subclass implements.
 * The static inflate and bind overloads pass the default component where none is given and end in
 * inflateInternal or bind with this layout's id.
 */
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

import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;

public abstract class AttributeBaseItemBaseInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProjectSetBuildResponse.ChildrenBeanX mItem;

  @NonNull
  public final TextView tvPrompt;

  /**
   * tvPrompt is the only view held; _localFieldCount is passed through to ViewDataBinding.
   */
  protected AttributeBaseItemBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrompt = tvPrompt;
  }

  @Nullable
  public ProjectSetBuildResponse.ChildrenBeanX getItem() {
    // Returns the stored item, or null if none has been set.
    return mItem;
  }

  /**
   * Abstract so that the concrete binding decides how storing the item refreshes the views.
   */
  public abstract void setItem(@Nullable ProjectSetBuildResponse.ChildrenBeanX item);

  @NonNull
  public static AttributeBaseItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root to build the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeBaseItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttributeBaseItemBaseInfoBinding>inflateInternal(inflater, R.layout.attribute_base_item_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static AttributeBaseItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeBaseItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttributeBaseItemBaseInfoBinding>inflateInternal(inflater, R.layout.attribute_base_item_base_info, null, false, component);
  }

  public static AttributeBaseItemBaseInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeBaseItemBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttributeBaseItemBaseInfoBinding)bind(component, view, R.layout.attribute_base_item_base_info);
  }
}
