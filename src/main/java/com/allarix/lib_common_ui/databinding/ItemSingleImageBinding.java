/*
 * Holds the two image views of the item_single_image layout as typed final fields. Static
 * factories inflate that layout or bind a view already inflated from it. The short factories fill
 * in DataBindingUtil's default component and delegate to the deprecated forms, which give
 * ViewDataBinding the layout id so it can create the concrete subclass.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

public abstract class ItemSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The first image argument becomes ivImage and the second ivPicture. A subclass that swapped
   * them would make each field point at the other view.
   */
  protected ItemSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent-derived layout
    // parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, null, false, component);
  }

  public static ItemSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleImageBinding)bind(component, view, R.layout.item_single_image);
  }
}
