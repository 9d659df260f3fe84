/*
 * Abstract binding for the item_sendman_select layout, holding typed references to its picture,
 * checkbox and two text views, and the SendManResponse item shown in them. Every static inflate or
 * bind overload finishes in the data binding library's inflateInternal or bind, keyed by this
 * layout's id. The library's default binding component is used when no component is given.
 * Subclasses implement setItem to store the item and refresh the text views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.SendManResponse;
import com.allarix.qqslcloudtest.R;

public abstract class ItemSendmanSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Backing field for BR.item; getItem exposes it, and it is null until setItem runs.
   */
  @Bindable
  protected SendManResponse mItem;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the views arrive
   * already found.
   */
  protected ItemSendmanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, CheckBox selectCheckbox, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.selectCheckbox = selectCheckbox;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Subclasses store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable SendManResponse item);

  @Nullable
  public SendManResponse getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemSendmanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSendmanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_sendman_select selects both the layout and the binding class the library
    // builds.
    return ViewDataBinding.<ItemSendmanSelectBinding>inflateInternal(inflater, R.layout.item_sendman_select, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemSendmanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSendmanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendmanSelectBinding>inflateInternal(inflater, R.layout.item_sendman_select, null, false, component);
  }

  /**
   * view should be the root of an inflated item_sendman_select layout.
   */
  @NonNull
  public static ItemSendmanSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendmanSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this binding type for the caller.
    return (ItemSendmanSelectBinding)bind(component, view, R.layout.item_sendman_select);
  }
}
