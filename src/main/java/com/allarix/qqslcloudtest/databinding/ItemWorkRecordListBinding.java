/*
 * Holds typed references to the twelve views of the item_work_record_list row, built either by
 * inflating that layout or by attaching to a row view that is already inflated. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * passes it to its deprecated twin. That twin hands the layout id to ViewDataBinding. The concrete
 * subclass supplies the views it finds in the layout, so callers only read these final fields.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Row of a patrol record list (patrol records, ticket records); the adapters set every text.
 */
public abstract class ItemWorkRecordListBinding extends ViewDataBinding {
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
  public final android.widget.TextView tvDurationTime;

  @NonNull
  public final android.widget.TextView tvRiverDistance;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUser;

  /**
   * Receives each view already located by the subclass. The local field count is passed unchanged
   * to ViewDataBinding, which sizes its observable field slots from it.
   */
  protected ItemWorkRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      androidx.cardview.widget.CardView cvItem,
      android.widget.TextView textView1,
      android.widget.TextView textView2,
      android.widget.TextView textView3,
      android.widget.TextView textView4,
      android.widget.TextView tvDurationTime,
      android.widget.TextView tvRiverDistance,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.cvItem = cvItem;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvDurationTime = tvDurationTime;
    this.tvRiverDistance = tvRiverDistance;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemWorkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so changing the default in DataBindingUtil changes
    // what every plain inflate call receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_work_record_list against root. With attachToRoot false, root only supplies
    // layout parameters, and the caller must add the row itself, as a RecyclerView adapter does.
    return ViewDataBinding.<ItemWorkRecordListBinding>inflateInternal(inflater, R.layout.item_work_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against.
    return ViewDataBinding.<ItemWorkRecordListBinding>inflateInternal(inflater, R.layout.item_work_record_list, null, false, component);
  }

  public static ItemWorkRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_work_record_list layout for this cast to yield the row
    // binding.
    return (ItemWorkRecordListBinding)bind(component, view, R.layout.item_work_record_list);
  }
}
