/*
 * Declares the typed view handles and the patrol-list model slot for one row inflated from
 * R.layout.item_patrol_list, plus static entry points that inflate or bind that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * concrete subclass receives the views from the inflated tree in its constructor and stores them
 * in these final fields. It also implements setPatroListModel, which pushes model values into the
 * text views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Row of the patrol list: one PatrolListModel; tvStatus is set by the adapter.
 */
public abstract class ItemPatrolListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEntire;

  @NonNull
  public final androidx.cardview.widget.CardView cvItem;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView tvAssignMember;

  @NonNull
  public final android.widget.TextView tvBeginTime;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvRecordsTotal;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the last model given to setPatroListModel. The subclass reads it when copying texts into
   * the row, and it stays null until a model is set.
   */
  @Bindable
  protected com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel mPatroListModel;

  protected ItemPatrolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      androidx.cardview.widget.CardView cvItem,
      android.widget.TextView textView1,
      android.widget.TextView textView2,
      android.widget.TextView textView3,
      android.widget.TextView textView4,
      android.widget.TextView textView5,
      android.widget.TextView tvAssignMember,
      android.widget.TextView tvBeginTime,
      android.widget.TextView tvDistance,
      android.widget.TextView tvProjectName,
      android.widget.TextView tvRecordsTotal,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle) {
    // The subclass passes 0 local fields here, so no observable fields of the model are tracked
    // for automatic updates.
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.cvItem = cvItem;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAssignMember = tvAssignMember;
    this.tvBeginTime = tvBeginTime;
    this.tvDistance = tvDistance;
    this.tvProjectName = tvProjectName;
    this.tvRecordsTotal = tvRecordsTotal;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind, so the view texts change
   * on the next binding pass rather than during this call.
   */
  public abstract void setPatroListModel(@Nullable com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel patroListModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel getPatroListModel() {
    return mPatroListModel;
  }

  @NonNull
  public static ItemPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the deprecated one give the
    // same result when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the row's root view.
    // RecyclerView adapters need false here because the list attaches the row itself.
    return ViewDataBinding.<ItemPatrolListBinding>inflateInternal(inflater, R.layout.item_patrol_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to resolve the root element's layout_ attributes
    // against and drops them.
    return ViewDataBinding.<ItemPatrolListBinding>inflateInternal(inflater, R.layout.item_patrol_list, null, false, component);
  }

  public static ItemPatrolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_patrol_list layout; the result is cast to
    // this type.
    return (ItemPatrolListBinding)bind(component, view, R.layout.item_patrol_list);
  }
}
