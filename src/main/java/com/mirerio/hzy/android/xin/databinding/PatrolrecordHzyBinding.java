/*
 * Gives typed access to the one id-bearing LinearLayout of patrolrecord_hzy. The inflate overloads
 * build a new tree from the layout, and the bind overloads wrap an existing one. The variants
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which make the ViewDataBinding calls. The object returned is a subclass whose constructor sets
 * linearProblemRecordHzy.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on R.layout.patrolrecord_hzy, the patrol replay: the control that lists the patrol's records.
 */
public abstract class PatrolrecordHzyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; it is non-null only while the layout keeps a view with id
   * linear_problem_record_hzy.
   */
  @NonNull
  public final LinearLayout linearProblemRecordHzy;

  /**
   * The subclass passes 0 for _localFieldCount, which goes on to ViewDataBinding unchanged.
   */
  protected PatrolrecordHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearProblemRecordHzy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProblemRecordHzy = linearProblemRecordHzy;
  }

  @NonNull
  public static PatrolrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PatrolrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolrecordHzyBinding>inflateInternal(inflater, R.layout.patrolrecord_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolrecordHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PatrolrecordHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller has to add getRoot() to a container itself.
    return ViewDataBinding.<PatrolrecordHzyBinding>inflateInternal(inflater, R.layout.patrolrecord_hzy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from patrolrecord_hzy.
   */
  @NonNull
  public static PatrolrecordHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PatrolrecordHzyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for the patrolrecord_hzy layout id is a
    // PatrolrecordHzyBinding.
    return (PatrolrecordHzyBinding)bind(component, view, R.layout.patrolrecord_hzy);
  }
}
