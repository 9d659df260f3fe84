/*
 * Gives typed access to the two views of the single_image layout: the ConstraintLayout consEntire
 * and the ImageView ivImage. Its inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.single_image, and its bind overloads wrap an existing view through
 * ViewDataBinding.bind. The short forms pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final ImageView ivImage;

  /**
   * Parameters are in alphabetical field order, consEntire before ivImage, and subclasses must
   * pass the views in that order.
   */
  protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consEntire, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.ivImage = ivImage;
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleImageBinding>inflateInternal(inflater, R.layout.single_image, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must add the returned getRoot() to
   * a hierarchy.
   */
  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleImageBinding>inflateInternal(inflater, R.layout.single_image, null, false, component);
  }

  /**
   * Looks up the binding for R.layout.single_image on this view and casts it to this type.
   */
  public static SingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleImageBinding)bind(component, view, R.layout.single_image);
  }
}
