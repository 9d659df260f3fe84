/*
 * Abstract binding for the item_sensor_info_list layout, holding typed references to a
 * LinearLayout, two text views and the SensorResponse item shown in them. The static inflate
 * overloads call the data binding library's inflateInternal with this layout id, and the bind
 * overloads call its bind with the same id. Each uses the default binding component when the
 * caller supplies none. Subclasses implement setItem to store the item and fill the views.
 */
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

import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.qqslcloudtest.R;

public abstract class ItemSensorInfoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consEntire;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Backing field for BR.item; getItem returns it, and it is null until setItem is called.
   */
  @Bindable
  protected SensorResponse mItem;

  /**
   * _localFieldCount is the number of observable fields the parent tracks; the views are passed in
   * already found.
   */
  protected ItemSensorInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consEntire, TextView textView5, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.textView5 = textView5;
    this.tvProjectName = tvProjectName;
  }

  /**
   * Subclasses store the item, flag it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable SensorResponse item);

  @Nullable
  public SensorResponse getItem() {
    return mItem;
  }

  /**
   * root gives the inflated view its parent; attachToRoot decides whether the view is also added
   * to root.
   */
  @NonNull
  public static ItemSensorInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSensorInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class the library returns.
    return ViewDataBinding.<ItemSensorInfoListBinding>inflateInternal(inflater, R.layout.item_sensor_info_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, for the caller to add.
   */
  @NonNull
  public static ItemSensorInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSensorInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSensorInfoListBinding>inflateInternal(inflater, R.layout.item_sensor_info_list, null, false, component);
  }

  /**
   * view should be the root of an inflated item_sensor_info_list layout.
   */
  @NonNull
  public static ItemSensorInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSensorInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (ItemSensorInfoListBinding)bind(component, view, R.layout.item_sensor_info_list);
  }
}
