/*
 * Abstract binding for the item_sendman_picture layout, holding typed references to its big
 * picture, delete and picture image views, its tvPosition text view, and the SendManResponse item
 * shown in them. All the static inflate and bind overloads end in the data binding library's
 * inflateInternal or bind with this layout id. They pass the default binding component when the
 * caller gives none. Subclasses such as ItemSendmanPictureBindingImpl implement setItem and fill
 * the views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.SendManResponse;
import com.allarix.qqslcloudtest.R;

public abstract class ItemSendmanPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigPicture;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvPosition;

  @Bindable
  protected SendManResponse mItem;

  /**
   * The views come in already located; _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ItemSendmanPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigPicture, ImageView ivDelete, ImageView ivPicture, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigPicture = ivBigPicture;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.tvPosition = tvPosition;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable SendManResponse item);

  @Nullable
  public SendManResponse getItem() {
    return mItem;
  }

  /**
   * root supplies the parent, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemSendmanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSendmanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to return.
    return ViewDataBinding.<ItemSendmanPictureBinding>inflateInternal(inflater, R.layout.item_sendman_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSendmanPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSendmanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendmanPictureBinding>inflateInternal(inflater, R.layout.item_sendman_picture, null, false, component);
  }

  /**
   * view should be the root of an inflated item_sendman_picture layout.
   */
  @NonNull
  public static ItemSendmanPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendmanPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this type.
    return (ItemSendmanPictureBinding)bind(component, view, R.layout.item_sendman_picture);
  }
}
