/*
 * Holds final references to the five views of the addrecord_hzy layout, among them a ListView and
 * several LinearLayouts. Its inflate and bind factories hand R.layout.addrecord_hzy to
 * ViewDataBinding, and the non-deprecated overloads add DataBindingUtil.getDefaultComponent()
 * before forwarding. A subclass passes the views it finds to the protected constructor.
 */
package com.mirerio.hzy.android.xin.databinding;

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

import com.mirerio.hzy.android.xin.R;

public abstract class AddrecordHzyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout createTicketLayout;

  /**
   * A plain ListView, so its rows come through setAdapter; the binding supplies no adapter.
   */
  @NonNull
  public final ListView specificProblemListview;

  @NonNull
  public final TextView tvCreateTicket;

  /**
   * The subclass supplies views positionally in this order, so swapping two arguments of the same
   * type would still compile but mix up the fields.
   */
  protected AddrecordHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLinear, LinearLayout back, LinearLayout createTicketLayout,
      ListView specificProblemListview, TextView tvCreateTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
    this.back = back;
    this.createTicketLayout = createTicketLayout;
    this.specificProblemListview = specificProblemListview;
    this.tvCreateTicket = tvCreateTicket;
  }

  @NonNull
  public static AddrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AddrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AddrecordHzyBinding>inflateInternal(inflater, R.layout.addrecord_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static AddrecordHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AddrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root has no parent.
    return ViewDataBinding.<AddrecordHzyBinding>inflateInternal(inflater, R.layout.addrecord_hzy, null, false, component);
  }

  @NonNull
  public static AddrecordHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static AddrecordHzyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a hierarchy inflated from addrecord_hzy, since that id is passed
    // with it; the result is cast to this type.
    return (AddrecordHzyBinding)bind(component, view, R.layout.addrecord_hzy);
  }
}
