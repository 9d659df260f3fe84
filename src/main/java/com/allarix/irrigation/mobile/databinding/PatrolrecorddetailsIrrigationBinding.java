/*
 * Gives typed access to the views of the patrolrecorddetails_irrigation layout. The static inflate
 * and bind helpers pass the layout id to ViewDataBinding, which inflates or walks the view tree
 * and builds PatrolrecorddetailsIrrigationBindingImpl. That subclass casts each mapped view and
 * passes it to the protected constructor, which stores it in a final field. The fields are set
 * only there, so a caller can read them as soon as inflate or bind has returned.
 */
package com.allarix.irrigation.mobile.databinding;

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

import com.allarix.irrigation.mobile.R;

/**
 * Binding for layout patrolrecorddetails_irrigation. It has one final field per view with an id
 * and declares no variables, so the screen fills every view in its own code.
 */
public abstract class PatrolrecorddetailsIrrigationBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their camel-cased ids, not the order of the views in
   * the layout; for example R.id.order_startDate_textview becomes orderStartDateTextview.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final GridView audioGridView;

  @NonNull
  public final TextView audioNumber;

  /**
   * Here back is a LinearLayout, while the view with the same id in scottmap_irrigation is a
   * TextView, so code shared between the two screens cannot treat both fields as one type.
   */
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
  public final TextView enforceBuildArea;

  @NonNull
  public final LinearLayout enforceEdit;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final LinearLayout llFootEnforce;

  @NonNull
  public final LinearLayout llLaw;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView maxDistance;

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

  /**
   * Nothing in this class sets an adapter or listener, so each GridView shows nothing until the
   * screen attaches an adapter.
   */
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
  public final TextView tvLaw;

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
   * Takes the views in the same alphabetical order as the fields, and the Impl supplies each one
   * by casting a slot of the array that mapBindings builds. Inserting or reordering a parameter
   * therefore means changing the matching cast there. Two neighbours of the same type, such as
   * tvTitleLabel and tvTitleName, would still compile if swapped but would each hold the other's
   * view.
   */
  protected PatrolrecorddetailsIrrigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, GridView audioGridView, TextView audioNumber,
      LinearLayout back, TextView content, TextView coor, LinearLayout createMatterLayout,
      LinearLayout createTicketLayout, TextView description, LinearLayout endDate,
      LinearLayout endDateLayout, TextView enforceBuildArea, LinearLayout enforceEdit,
      ImageView ivCall, LinearLayout linearName, LinearLayout linearOrder,
      LinearLayout llFootEnforce, LinearLayout llLaw, LinearLayout llNav, LinearLayout llType,
      TextView maxDistance, LinearLayout member, TextView orderEndDateTextview,
      TextView orderSpRoles, TextView orderStartDateTextview, TextView orderTicketContent,
      TextView orderTitle, GridView photoGridView, TextView photoNumber, LinearLayout result,
      LinearLayout startDate, LinearLayout startDateLayout, TextView titleName,
      TextView tvBuildName, TextView tvCreateMatter, TextView tvCreateTicket,
      TextView tvCruiseResult, TextView tvLaw, TextView tvTitleContent, TextView tvTitleLabel,
      TextView tvTitleName, TextView type, GridView voideGridView, TextView voideNumber) {
    // The super call must come first. _localFieldCount arrives as 0 from the Impl because the
    // layout observes no fields, and each final field below is assigned exactly once.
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
    this.enforceBuildArea = enforceBuildArea;
    this.enforceEdit = enforceEdit;
    this.ivCall = ivCall;
    this.linearName = linearName;
    this.linearOrder = linearOrder;
    this.llFootEnforce = llFootEnforce;
    this.llLaw = llLaw;
    this.llNav = llNav;
    this.llType = llType;
    this.maxDistance = maxDistance;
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
    this.tvLaw = tvLaw;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleName = tvTitleName;
    this.type = type;
    this.voideGridView = voideGridView;
    this.voideNumber = voideNumber;
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last set, or
   * null if it was never called.
   */
  @NonNull
  public static PatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which looks up the Impl for
    // this layout id and returns it. With attachToRoot false a non-null root only supplies layout
    // parameters; with true the inflated tree is added to root.
    return (PatrolrecorddetailsIrrigationBinding)ViewDataBinding.<PatrolrecorddetailsIrrigationBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_irrigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until the caller adds
   * it to a container.
   */
  @NonNull
  public static PatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what keeps the result of the single-argument inflate detached.
    return (PatrolrecorddetailsIrrigationBinding)ViewDataBinding.<PatrolrecorddetailsIrrigationBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_irrigation, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated without this class, using the default component; the view
   * passed in must be the layout's root, not one of its children.
   */
  public static PatrolrecorddetailsIrrigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PatrolrecorddetailsIrrigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated patrolrecorddetails_irrigation layout. Its tag is
    // what ties it to this binding class.
    return (PatrolrecorddetailsIrrigationBinding)bind(component, view, R.layout.patrolrecorddetails_irrigation);
  }
}
