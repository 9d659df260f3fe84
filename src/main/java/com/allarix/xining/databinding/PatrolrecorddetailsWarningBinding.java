/*
 * Gives typed, final access to the 37 views with ids in the patrolrecorddetails_warning layout:
 * three grid views, one image view, and many text views and linear layouts that group them.
 * Instances come from the static inflate overloads, which build the tree from the layout resource,
 * or from bind, which wraps a tree that already exists. In both cases the data binding library
 * builds the subclass and passes the located views to the constructor. The fields are assigned
 * once there and hold nothing beyond the view references.
 */
package com.allarix.xining.databinding;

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

import com.allarix.xining.R;

/**
 * Abstract, so instances are always a subclass. Callers depend only on this type and its public
 * final fields.
 */
public abstract class PatrolrecorddetailsWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final TextView address;

  @NonNull
  public final GridView audioGridView;

  @NonNull
  public final TextView audioNumber;

  /**
   * Unlike the field of the same name in PatrolrecordWarningBinding, back here is a LinearLayout,
   * not a TextView. Code shared between the two layouts cannot treat these fields as the same
   * type.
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
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearOrder;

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
   * One of the three GridView fields. Each shares a name prefix with a TextView such as
   * photoNumber, but the binding does not link them; it only holds both references.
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
   * Takes the 37 views in alphabetical order of field name. Most share the TextView or
   * LinearLayout type, so the subclass must pass them in exactly this order: a swap would compile
   * but would put views into the wrong fields.
   */
  protected PatrolrecorddetailsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addLinear, TextView address, GridView audioGridView,
      TextView audioNumber, LinearLayout back, TextView content, TextView coor,
      LinearLayout createMatterLayout, LinearLayout createTicketLayout, TextView description,
      LinearLayout endDate, LinearLayout endDateLayout, ImageView ivCall, LinearLayout linearName,
      LinearLayout linearOrder, LinearLayout member, TextView orderEndDateTextview,
      TextView orderSpRoles, TextView orderStartDateTextview, TextView orderTicketContent,
      TextView orderTitle, GridView photoGridView, TextView photoNumber, LinearLayout result,
      LinearLayout startDate, LinearLayout startDateLayout, TextView titleName, TextView tvBuildName,
      TextView tvCreateMatter, TextView tvCreateTicket, TextView tvCruiseResult,
      TextView tvTitleContent, TextView tvTitleLabel, TextView tvTitleName, TextView type,
      GridView voideGridView, TextView voideNumber) {
    // The base class keeps the component and root and sizes its observed-field table from
    // _localFieldCount, which is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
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
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static PatrolrecorddetailsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolrecorddetailsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.patrolrecorddetails_warning against root and attaches the
    // result only when attachToRoot is true. With a null root, no parent layout params are
    // applied.
    return ViewDataBinding.<PatrolrecorddetailsWarningBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_warning, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static PatrolrecorddetailsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolrecorddetailsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree is never attached here.
    return ViewDataBinding.<PatrolrecorddetailsWarningBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_warning, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static PatrolrecorddetailsWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolrecorddetailsWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns the general
    // ViewDataBinding type, hence the cast.
    return (PatrolrecorddetailsWarningBinding)bind(component, view, R.layout.patrolrecorddetails_warning);
  }
}
