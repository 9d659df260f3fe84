/*
 * Gives typed access to the four views of the item_single_image_with_video layout: a container,
 * two image views and a VideoView. Static inflate and bind factories build the binding. The forms
 * without a component argument supply DataBindingUtil's default one and forward to the deprecated
 * forms. Those pass the layout id to ViewDataBinding so it creates the concrete subclass, which
 * must hand over its views in the constructor's order.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

public abstract class ItemSingleImageWithVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final VideoView vv;

  /**
   * Argument order is container, first image, second image, then video, and each value is stored
   * once in a final field.
   */
  protected ItemSingleImageWithVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consAll, ImageView ivImage, ImageView ivPicture,
      VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAll = consAll;
    this.ivImage = ivImage;
    this.ivPicture = ivPicture;
    this.vv = vv;
  }

  @NonNull
  public static ItemSingleImageWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemSingleImageWithVideoBinding>inflateInternal(inflater, R.layout.item_single_image_with_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleImageWithVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleImageWithVideoBinding>inflateInternal(inflater, R.layout.item_single_image_with_video, null, false, component);
  }

  public static ItemSingleImageWithVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageWithVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_single_image_with_video for this cast to hold.
    return (ItemSingleImageWithVideoBinding)bind(component, view, R.layout.item_single_image_with_video);
  }
}
