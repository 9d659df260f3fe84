/*
 * Gives typed, non-null access to the id-carrying views of the patrolrecorddetails_drink layout,
 * and provides static ways to obtain such a binding. inflate builds the layout and its binding in
 * one step, while bind attaches a binding to a root that already exists. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its component-taking
 * twin, so every path reaches the library through a single call. The fields are final and set once
 * by the constructor, so they point at the same views for the binding's whole life; no variable
 * setters are declared, so the binding exposes views only.
 */
package com.allarix.lib_water_drinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.R;

/**
 * Holds a typed reference to each view with an id in patrolrecorddetails_drink. It has no
 * included bindings, so the constructor registers no contained binding.
 */
public abstract class PatrolrecorddetailsDrinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final GridView audioGridView;

  @NonNull
  public final TextView audioNumber;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView coor;

  @NonNull
  public final LinearLayout createMatterLayout;

  @NonNull
  public final LinearLayout createTicketLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout member;

  @NonNull
  public final TextView orderEndDateTextview;

  @NonNull
  public final TextView orderSpRoles;

  @NonNull
  public final TextView orderStartDateTextview;

  @NonNull
  public final TextView orderTicketContent;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final GridView photoGridView;

  @NonNull
  public final TextView photoNumber;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCreateMatter;

  @NonNull
  public final TextView tvCreateTicket;

  @NonNull
  public final TextView tvCruiseResult;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView type;

  @NonNull
  public final GridView voideGridView;

  @NonNull
  public final TextView voideNumber;

  /**
   * Called by the concrete subclass with views it has already located, and each argument is stored
   * as is. The parameters follow the alphabetical order of the field names, not layout order, so a
   * subclass must pass them in exactly this order. Swapping two views of the same type, such as
   * two TextViews, would compile but show data in the wrong place. _localFieldCount tells the base
   * class how many observable slots to track; PatrolrecorddetailsDrinkBindingImpl passes 0.
   */
  protected PatrolrecorddetailsDrinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, GridView audioGridView, TextView audioNumber,
      LinearLayout back, TextView content, TextView coor, LinearLayout createMatterLayout,
      LinearLayout createTicketLayout, TextView description, LinearLayout endDate,
      LinearLayout endDateLayout, ImageView ivCall, LinearLayout linearName,
      LinearLayout linearOrder, LinearLayout llNav, LinearLayout member,
      TextView orderEndDateTextview, TextView orderSpRoles, TextView orderStartDateTextview,
      TextView orderTicketContent, TextView orderTitle, GridView photoGridView, TextView photoNumber,
      LinearLayout result, LinearLayout startDate, LinearLayout startDateLayout, TextView titleName,
      TextView tvBuildName, TextView tvCreateMatter, TextView tvCreateTicket,
      TextView tvCruiseResult, TextView tvTitleContent, TextView tvTitleLabel, TextView tvTitleName,
      TextView type, GridView voideGridView, TextView voideNumber) {
    // The base class takes the root and component before any field is set; the views are then
    // stored one to one from the parameters, with no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.audioGridView = audioGridView;
    this.audioNumber = audioNumber;
    this.back = back;
    this.content = content;
    this.coor = coor;
    this.createMatterLayout = createMatterLayout;
    this.createTicketLayout = createTicketLayout;
    this.description = description;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.ivCall = ivCall;
    this.linearName = linearName;
    this.linearOrder = linearOrder;
    this.llNav = llNav;
    this.member = member;
    this.orderEndDateTextview = orderEndDateTextview;
    this.orderSpRoles = orderSpRoles;
    this.orderStartDateTextview = orderStartDateTextview;
    this.orderTicketContent = orderTicketContent;
    this.orderTitle = orderTitle;
    this.photoGridView = photoGridView;
    this.photoNumber = photoNumber;
    this.result = result;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.titleName = titleName;
    this.tvBuildName = tvBuildName;
    this.tvCreateMatter = tvCreateMatter;
    this.tvCreateTicket = tvCreateTicket;
    this.tvCruiseResult = tvCruiseResult;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleName = tvTitleName;
    this.type = type;
    this.voideGridView = voideGridView;
    this.voideNumber = voideNumber;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container, and the
   * caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static PatrolrecorddetailsDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolrecorddetailsDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree; inflateInternal then creates the binding
    // for R.layout.patrolrecorddetails_drink, and the type argument returns it as this class.
    return ViewDataBinding.<PatrolrecorddetailsDrinkBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_drink, null, false, component);
  }

  /**
   * Use this when a parent is known: root supplies layout params, and attachToRoot true also adds
   * the new view to it.
   */
  @NonNull
  public static PatrolrecorddetailsDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolrecorddetailsDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the parentless path, so both yield the same kind of binding; only
    // the parent and the attach flag differ.
    return ViewDataBinding.<PatrolrecorddetailsDrinkBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_drink, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolrecorddetailsDrinkBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated patrolrecorddetails_drink.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolrecorddetailsDrinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type; the cast holds because the layout id
    // selects the concrete binding for patrolrecorddetails_drink.
    return (PatrolrecorddetailsDrinkBinding)bind(component, view, R.layout.patrolrecorddetails_drink);
  }
}
