/*
 * Holds typed references to the five id'd views of the drinkingaddrecord layout and offers static
 * ways to obtain them. The inflate overloads build the views from R.layout.drinkingaddrecord, and
 * the bind overloads wrap a view already inflated. The fields are set once by the constructor,
 * which a subclass calls with the views it has looked up.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.R;

public abstract class DrinkingaddrecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout createTicketLayout;

  @NonNull
  public final ListView specificProblemListview;

  @NonNull
  public final TextView tvCreateTicket;

  /**
   * Parameters follow the alphabetical order of the fields. Because the assignments are
   * positional, the subclass must pass the views in exactly this order.
   */
  protected DrinkingaddrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLinear, LinearLayout back, LinearLayout createTicketLayout,
      ListView specificProblemListview, TextView tvCreateTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
    this.back = back;
    this.createTicketLayout = createTicketLayout;
    this.specificProblemListview = specificProblemListview;
    this.tvCreateTicket = tvCreateTicket;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static DrinkingaddrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingaddrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrinkingaddrecordBinding>inflateInternal(inflater, R.layout.drinkingaddrecord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DrinkingaddrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingaddrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrinkingaddrecordBinding>inflateInternal(inflater, R.layout.drinkingaddrecord, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast assumes
   * the view came from R.layout.drinkingaddrecord.
   */
  @NonNull
  public static DrinkingaddrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrinkingaddrecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrinkingaddrecordBinding)bind(component, view, R.layout.drinkingaddrecord);
  }
}
