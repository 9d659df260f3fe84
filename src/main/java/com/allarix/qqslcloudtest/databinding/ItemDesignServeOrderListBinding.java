package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.lib_network.net.response_entity.ServeOrderItemResponse;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDesignServeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consEntire;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModifyDate;

  @NonNull
  public final TextView tvServeOrderId;

  @Bindable
  protected ServeOrderItemResponse mItem;

  protected ItemDesignServeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consEntire, TextView tvDate, TextView tvModifyDate, TextView tvServeOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.tvDate = tvDate;
    this.tvModifyDate = tvModifyDate;
    this.tvServeOrderId = tvServeOrderId;
  }

  public abstract void setItem(@Nullable ServeOrderItemResponse item);

  @Nullable
  public ServeOrderItemResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDesignServeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_design_serve_order_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDesignServeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignServeOrderListBinding>inflateInternal(inflater, R.layout.item_design_serve_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignServeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_design_serve_order_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDesignServeOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignServeOrderListBinding>inflateInternal(inflater, R.layout.item_design_serve_order_list, null, false, component);
  }

  public static ItemDesignServeOrderListBinding bind(@NonNull View view) {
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
  public static ItemDesignServeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDesignServeOrderListBinding)bind(component, view, R.layout.item_design_serve_order_list);
  }
}
