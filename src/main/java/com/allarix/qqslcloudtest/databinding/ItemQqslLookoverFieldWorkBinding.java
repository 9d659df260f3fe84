/*
 * Declares the views of the field-work row and a bindable Point, with static helpers that inflate
 * the row or wrap an existing view. The concrete subclass supplies setPoint and the text updates.
 * Every inflate and bind path ends in ViewDataBinding with the item_qqsl_lookover_field_work
 * constant. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;

public abstract class ItemQqslLookoverFieldWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView projectModule;

  @NonNull
  public final TextView qqslTextview;

  @NonNull
  public final TextView qqslTextview2;

  @NonNull
  public final TextView textView6;

  /**
   * Set by the subclass's setPoint and returned by getPoint; null until a point is bound.
   */
  @Bindable
  protected Point mPoint;

  /**
   * The views arrive already located by the subclass in the parameter order listed here. They are
   * kept as final fields so callers can reach them directly.
   */
  protected ItemQqslLookoverFieldWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consEntire, TextView editTime, TextView fieldName,
      TextView projectModule, TextView qqslTextview, TextView qqslTextview2, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.editTime = editTime;
    this.fieldName = fieldName;
    this.projectModule = projectModule;
    this.qqslTextview = qqslTextview;
    this.qqslTextview2 = qqslTextview2;
    this.textView6 = textView6;
  }

  /**
   * Implementations store the point, mark it dirty and request a rebind instead of updating the
   * texts at once.
   */
  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemQqslLookoverFieldWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQqslLookoverFieldWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQqslLookoverFieldWorkBinding>inflateInternal(inflater, R.layout.item_qqsl_lookover_field_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * longer overload.
   */
  @NonNull
  public static ItemQqslLookoverFieldWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQqslLookoverFieldWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQqslLookoverFieldWorkBinding>inflateInternal(inflater, R.layout.item_qqsl_lookover_field_work, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from item_qqsl_lookover_field_work, using the
   * default component.
   */
  public static ItemQqslLookoverFieldWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQqslLookoverFieldWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQqslLookoverFieldWorkBinding)bind(component, view, R.layout.item_qqsl_lookover_field_work);
  }
}
