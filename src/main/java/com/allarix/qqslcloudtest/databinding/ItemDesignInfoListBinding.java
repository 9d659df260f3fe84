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
import com.allarix.lib_network.net.response_entity.DesignResponse;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemDesignInfoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consEntire;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected DesignResponse mItem;

  protected ItemDesignInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consEntire, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable DesignResponse item);

  @Nullable
  public DesignResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDesignInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_design_info_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDesignInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignInfoListBinding>inflateInternal(inflater, R.layout.item_design_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_design_info_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDesignInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignInfoListBinding>inflateInternal(inflater, R.layout.item_design_info_list, null, false, component);
  }

  public static ItemDesignInfoListBinding bind(@NonNull View view) {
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
  public static ItemDesignInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDesignInfoListBinding)bind(component, view, R.layout.item_design_info_list);
  }
}
