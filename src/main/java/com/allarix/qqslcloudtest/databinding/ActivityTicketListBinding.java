/*
 * Holds typed references to the views of the ticket list layout and creates itself either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_ticket_list, so the library can build
 * the concrete binding for that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component. The fields are final and set once in the constructor, and
 * the toolbar binding in include is registered as a child so that rebinding and lifecycle updates
 * reach it.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.qqslcloudtest.R;

public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView filtrate;

  /**
   * A nested binding for an included toolbar layout rather than a plain view, with its own
   * pending-binding state.
   */
  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final LinearLayout llPatrolPersonNameList;

  @NonNull
  public final LinearLayout llProjectNameSelection;

  @NonNull
  public final LinearLayout llSelectBar;

  @NonNull
  public final ConstraintLayout llSelection;

  @NonNull
  public final LinearLayout llStatusSelect;

  @NonNull
  public final LinearLayout llTimeSelection;

  @NonNull
  public final LinearLayout llTypeSelection;

  @NonNull
  public final RecyclerView reSelection;

  @NonNull
  public final RecyclerView recTicket;

  @NonNull
  public final TextView tvPatrolPersonNameList;

  @NonNull
  public final TextView tvProjectNameSelection;

  @NonNull
  public final TextView tvStatusSelect;

  @NonNull
  public final TextView tvTimeSelection;

  @NonNull
  public final TextView tvTypeSelection;

  @NonNull
  public final View viewShadow;

  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filtrate, ToolbarOriginBinding include, LinearLayout llPatrolPersonNameList,
      LinearLayout llProjectNameSelection, LinearLayout llSelectBar,
      ConstraintLayout llSelection, LinearLayout llStatusSelect, LinearLayout llTimeSelection,
      LinearLayout llTypeSelection, RecyclerView reSelection, RecyclerView recTicket,
      TextView tvPatrolPersonNameList, TextView tvProjectNameSelection, TextView tvStatusSelect,
      TextView tvTimeSelection, TextView tvTypeSelection, View viewShadow) {
    // _localFieldCount sizes the slots for observed fields; the concrete subclass passes 1, for
    // the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.filtrate = filtrate;
    this.include = include;
    // Must follow the assignment above, because it passes the field's current value; calling it
    // earlier would register null.
    setContainedBinding(this.include);
    this.llPatrolPersonNameList = llPatrolPersonNameList;
    this.llProjectNameSelection = llProjectNameSelection;
    this.llSelectBar = llSelectBar;
    this.llSelection = llSelection;
    this.llStatusSelect = llStatusSelect;
    this.llTimeSelection = llTimeSelection;
    this.llTypeSelection = llTypeSelection;
    this.reSelection = reSelection;
    this.recTicket = recTicket;
    this.tvPatrolPersonNameList = tvPatrolPersonNameList;
    this.tvProjectNameSelection = tvProjectNameSelection;
    this.tvStatusSelect = tvStatusSelect;
    this.tvTimeSelection = tvTimeSelection;
    this.tvTypeSelection = tvTypeSelection;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so both paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent-derived layout parameters, which
    // the caller must attach itself.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  public static ActivityTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_ticket_list, since the library
    // picks the binding class by that layout id.
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
