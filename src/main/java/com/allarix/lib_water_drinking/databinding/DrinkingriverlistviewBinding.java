/*
 * Holds a typed reference to the one id'd view of the drinkingriverlistview layout, a ListView,
 * and offers static inflate and bind overloads that produce it. The map screen's binding also
 * holds it as an included binding and watches it as local field 0.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.R;

public abstract class DrinkingriverlistviewBinding extends ViewDataBinding {
  @NonNull
  public final ListView riverNameListListview;

  /**
   * The subclass passes the ListView from its own slot map; the field is final and set once here.
   */
  protected DrinkingriverlistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView riverNameListListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riverNameListListview = riverNameListListview;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static DrinkingriverlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingriverlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrinkingriverlistviewBinding>inflateInternal(inflater, R.layout.drinkingriverlistview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving placement to the caller.
   */
  @NonNull
  public static DrinkingriverlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingriverlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrinkingriverlistviewBinding>inflateInternal(inflater, R.layout.drinkingriverlistview, null, false, component);
  }

  /**
   * Wraps an existing view tree built from R.layout.drinkingriverlistview, casting the result to
   * this type.
   */
  @NonNull
  public static DrinkingriverlistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingriverlistviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrinkingriverlistviewBinding)bind(component, view, R.layout.drinkingriverlistview);
  }
}
