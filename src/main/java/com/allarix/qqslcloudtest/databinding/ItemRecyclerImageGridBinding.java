/*
 * Declares the image-grid row's views and a bindable HomeViewHolderBean, with static helpers that
 * inflate item_recycler_image_grid or wrap an existing view. The subclass implements
 * setHomeViewHolderBean. This class stores the views and returns the bean from
 * getHomeViewHolderBean. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean;

public abstract class ItemRecyclerImageGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  /**
   * Null until setHomeViewHolderBean stores a bean; returned by getHomeViewHolderBean.
   */
  @Bindable
  protected HomeViewHolderBean mHomeViewHolderBean;

  /**
   * Stores views already located by the caller; the parameter order decides which view becomes
   * consEntire, imageView3 and textView3.
   */
  protected ItemRecyclerImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consEntire, ImageView imageView3, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  /**
   * Left to the subclass, which decides how the bean reaches the views.
   */
  public abstract void setHomeViewHolderBean(@Nullable HomeViewHolderBean homeViewHolderBean);

  @Nullable
  public HomeViewHolderBean getHomeViewHolderBean() {
    return mHomeViewHolderBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row stays detached.
   */
  @NonNull
  public static ItemRecyclerImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerImageGridBinding>inflateInternal(inflater, R.layout.item_recycler_image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row.
    return ViewDataBinding.<ItemRecyclerImageGridBinding>inflateInternal(inflater, R.layout.item_recycler_image_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recycler_image_grid, using the default component.
   */
  public static ItemRecyclerImageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerImageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout producing a binding of this type.
    return (ItemRecyclerImageGridBinding)bind(component, view, R.layout.item_recycler_image_grid);
  }
}
