package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemMultimediaOnlinePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigPicture;

  @NonNull
  public final ImageView ivPicture;

  protected ItemMultimediaOnlinePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBigPicture, ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigPicture = ivBigPicture;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ItemMultimediaOnlinePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multimedia_online_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultimediaOnlinePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultimediaOnlinePictureBinding>inflateInternal(inflater, R.layout.item_multimedia_online_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultimediaOnlinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multimedia_online_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultimediaOnlinePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMultimediaOnlinePictureBinding>inflateInternal(inflater, R.layout.item_multimedia_online_picture, null, false, component);
  }

  public static ItemMultimediaOnlinePictureBinding bind(@NonNull View view) {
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
  public static ItemMultimediaOnlinePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultimediaOnlinePictureBinding)bind(component, view, R.layout.item_multimedia_online_picture);
  }
}
