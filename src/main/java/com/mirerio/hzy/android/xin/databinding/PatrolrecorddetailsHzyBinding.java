/*
 * Exposes the views of the patrolrecorddetails_hzy layout as public final fields and offers static
 * factories that produce a binding for that layout. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component parameter supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Views arrive once, through the protected constructor,
 * so every field stays fixed for the life of the binding and callers reach views without looking
 * them up by id.
 */
package com.mirerio.hzy.android.xin.databinding;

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

import com.mirerio.hzy.android.xin.R;

public abstract
class PatrolrecorddetailsHzyBinding extends ViewDataBinding {
    /**
     * The NonNull markings tell callers they can use these view fields without a null check; each
     * is assigned exactly once, in the constructor.
     */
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
     * photoGridView pairs with photoNumber, just as audioGridView pairs with audioNumber and
     * voideGridView with voideNumber. Because these are typed as GridView, callers can set
     * adapters on them without a cast.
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
     * After the component, root and observed-field count that go to ViewDataBinding, the
     * constructor takes one view per field, in field-name order. A subclass must pass views in
     * exactly this order. Many parameters share a type, so swapping two of them would still
     * compile but would bind the wrong view to a field.
     */
    protected
    PatrolrecorddetailsHzyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address,
                                  GridView audioGridView, TextView audioNumber, LinearLayout back, TextView content, TextView coor, LinearLayout createMatterLayout, LinearLayout createTicketLayout, TextView description, LinearLayout endDate, LinearLayout endDateLayout, TextView enforceBuildArea, LinearLayout enforceEdit, ImageView ivCall, LinearLayout linearName, LinearLayout linearOrder, LinearLayout llFootEnforce, LinearLayout llLaw, LinearLayout llNav, LinearLayout llType, TextView maxDistance, LinearLayout member, TextView orderEndDateTextview, TextView orderSpRoles, TextView orderStartDateTextview, TextView orderTicketContent, TextView orderTitle, GridView photoGridView, TextView photoNumber, LinearLayout result, LinearLayout startDate, LinearLayout startDateLayout, TextView titleName, TextView tvBuildName, TextView tvCreateMatter, TextView tvCreateTicket, TextView tvCruiseResult, TextView tvLaw, TextView tvTitleContent, TextView tvTitleLabel, TextView tvTitleName, TextView type, GridView voideGridView, TextView voideNumber) {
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
     * When attachToRoot is true, the layout is inflated into root. Otherwise root only supplies
     * layout parameters. In both cases the result is bound with the default component.
     */
    @NonNull
    public static
    PatrolrecorddetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate forwards here. The component object goes through to
     * inflateInternal unchanged. This overload is deprecated, so new callers should use the form
     * without a component.
     */
    @NonNull
    @Deprecated
    public static
    PatrolrecorddetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PatrolrecorddetailsHzyBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_hzy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static
    PatrolrecorddetailsHzyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static
    PatrolrecorddetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag make this the parentless form of the four-argument
        // overload.
        return ViewDataBinding.<PatrolrecorddetailsHzyBinding>inflateInternal(inflater, R.layout.patrolrecorddetails_hzy, null, false, component);
    }

    /**
     * Use this on the root of a view already inflated from patrolrecorddetails_hzy, for example
     * one created by an adapter or an activity's setContentView.
     */
    public static
    PatrolrecorddetailsHzyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    PatrolrecorddetailsHzyBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind works with the layout id and returns a plain
        // ViewDataBinding, which is why the result is cast to this type.
        return (PatrolrecorddetailsHzyBinding)bind(component, view, R.layout.patrolrecorddetails_hzy);
    }
}
