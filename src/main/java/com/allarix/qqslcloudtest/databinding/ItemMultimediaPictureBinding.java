/*
 * Abstract binding for the item_multimedia_picture layout that exposes its three image views to
 * callers and has no bound variables. Each static inflate or bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * when none is passed. The concrete subclass supplies the views in its constructor.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * One tile of a photo/video/audio grid; the last tile of a grid is the add tile.
 */
public abstract class ItemMultimediaPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBigPicture;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivPicture;

  /**
   * The three views arrive in this parameter order, and the subclass must pass them from the
   * matching binding slots.
   */
  protected ItemMultimediaPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBigPicture,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigPicture = ivBigPicture;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ItemMultimediaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultimediaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout parameters for the layout's outer view.
    return ViewDataBinding.<ItemMultimediaPictureBinding>inflateInternal(inflater, R.layout.item_multimedia_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultimediaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultimediaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the outer view are not applied, since
    // LayoutInflater has no parent to build layout parameters from.
    return ViewDataBinding.<ItemMultimediaPictureBinding>inflateInternal(inflater, R.layout.item_multimedia_picture, null, false, component);
  }

  public static ItemMultimediaPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultimediaPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultimediaPictureBinding)bind(component, view, R.layout.item_multimedia_picture);
  }
}
