/*
 * Exposes the single ImageView ivImage of R.layout.item_dialog_single_image. Instances are created
 * by inflate, optionally under a parent ViewGroup, or by bind on a view from that layout. Forms
 * without a component argument add DataBindingUtil.getDefaultComponent() and call the @Deprecated
 * overload, which passes R.layout.item_dialog_single_image to inflateInternal or bind.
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

/**
 * Typed holder for R.layout.item_dialog_single_image: the single image shown in a dialog.
 */
public abstract class ItemDialogSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemDialogSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemDialogSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the view is added later, for example as a dialog's content;
    // root then only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSingleImageBinding>inflateInternal(inflater, R.layout.item_dialog_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ItemDialogSingleImageBinding>inflateInternal(inflater, R.layout.item_dialog_single_image, null, false, component);
  }

  public static ItemDialogSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_dialog_single_image; the result is cast to this type.
    return (ItemDialogSingleImageBinding)bind(component, view, R.layout.item_dialog_single_image);
  }
}
