/*
 * Declares the binding type for a work log order list item: a ConstraintLayout consEntire, six
 * TextViews and the bound WorkLogListContent held as mViewModel. The static inflate and bind
 * methods produce an instance for item_work_log_order_list, and a subclass supplies setViewModel.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.WorkLogListContent;
import com.allarix.qqslcloudtest.R;

public abstract class ItemWorkLogOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final TextView editTime;

  /**
   * Typed as TextView despite its name; code that casts it to an image view will fail.
   */
  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final TextView projectModule;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Written only through setViewModel in a subclass; it stays null until a model is bound.
   */
  @Bindable
  protected WorkLogListContent mViewModel;

  /**
   * The subclass must pass the views in this parameter order; each one is stored once in a final
   * field.
   */
  protected ItemWorkLogOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consEntire, TextView editTime, TextView imageView4,
      TextView imageView5, TextView projectModule, TextView tvFinish, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.editTime = editTime;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.projectModule = projectModule;
    this.tvFinish = tvFinish;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setViewModel(@Nullable WorkLogListContent viewModel);

  @Nullable
  public WorkLogListContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkLogOrderListBinding>inflateInternal(inflater, R.layout.item_work_log_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkLogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemWorkLogOrderListBinding>inflateInternal(inflater, R.layout.item_work_log_order_list, null, false, component);
  }

  public static ItemWorkLogOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkLogOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated item_work_log_order_list layout.
    return (ItemWorkLogOrderListBinding)bind(component, view, R.layout.item_work_log_order_list);
  }
}
