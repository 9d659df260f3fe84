/*
 * Exposes the views of the patroltemporarydetails_hzy layout as public final fields and offers
 * static factories that produce a binding for that layout. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from
 * it. Each overload without a component parameter supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes one. Fields are set once, in the protected constructor,
 * and never change after that.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

public abstract
class PatroltemporarydetailsHzyBinding extends ViewDataBinding {
    /**
     * The NonNull markings let callers use these view fields without a null check; each is
     * assigned exactly once, in the constructor.
     */
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout createMatterLayout;
    @NonNull
    public final LinearLayout createTicketLayout;
    @NonNull
    public final LinearLayout linearOrder;
    @NonNull
    public final LinearLayout llNav;
    @NonNull
    public final TextView orderAddress;
    @NonNull
    public final TextView orderAdministrative;
    @NonNull
    public final TextView orderCoordinate;
    @NonNull
    public final TextView orderEndDate;
    @NonNull
    public final TextView orderRiverName;
    @NonNull
    public final TextView orderStartDate;
    @NonNull
    public final TextView orderTicketContent;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final LinearLayout result;
    @NonNull
    public final TextView titleName;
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
    /**
     * Views arrive in field-name order after the ViewDataBinding arguments. Most parameters are
     * TextView or LinearLayout, so passing two of them in the wrong order still compiles but binds
     * the wrong view. Any subclass must keep exactly this order.
     */
    protected
    PatroltemporarydetailsHzyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, LinearLayout createMatterLayout, LinearLayout createTicketLayout, LinearLayout linearOrder, LinearLayout llNav, TextView orderAddress, TextView orderAdministrative, TextView orderCoordinate, TextView orderEndDate, TextView orderRiverName, TextView orderStartDate, TextView orderTicketContent, TextView orderTitle, LinearLayout result, TextView titleName, TextView tvCreateMatter, TextView tvCreateTicket, TextView tvCruiseResult, TextView tvTitleContent, TextView tvTitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.createMatterLayout = createMatterLayout;
        this.createTicketLayout = createTicketLayout;
        this.linearOrder = linearOrder;
        this.llNav = llNav;
        this.orderAddress = orderAddress;
        this.orderAdministrative = orderAdministrative;
        this.orderCoordinate = orderCoordinate;
        this.orderEndDate = orderEndDate;
        this.orderRiverName = orderRiverName;
        this.orderStartDate = orderStartDate;
        this.orderTicketContent = orderTicketContent;
        this.orderTitle = orderTitle;
        this.result = result;
        this.titleName = titleName;
        this.tvCreateMatter = tvCreateMatter;
        this.tvCreateTicket = tvCreateTicket;
        this.tvCruiseResult = tvCruiseResult;
        this.tvTitleContent = tvTitleContent;
        this.tvTitleLabel = tvTitleLabel;
    }

    /**
     * When attachToRoot is true, the layout is inflated into root. Otherwise root only supplies
     * layout parameters. The result is bound with the default component.
     */
    @NonNull
    public static
    PatroltemporarydetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload receives the forwarded component and passes it, with the layout id,
     * to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static
    PatroltemporarydetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PatroltemporarydetailsHzyBinding>inflateInternal(inflater, R.layout.patroltemporarydetails_hzy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
     */
    @NonNull
    public static
    PatroltemporarydetailsHzyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static
    PatroltemporarydetailsHzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag make this the parentless form of the four-argument
        // overload.
        return ViewDataBinding.<PatroltemporarydetailsHzyBinding>inflateInternal(inflater, R.layout.patroltemporarydetails_hzy, null, false, component);
    }

    /**
     * Wraps the root of a view already inflated from patroltemporarydetails_hzy, using the default
     * component.
     */
    public static
    PatroltemporarydetailsHzyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    PatroltemporarydetailsHzyBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a plain ViewDataBinding, which is why the result
        // is cast to this type.
        return (PatroltemporarydetailsHzyBinding)bind(component, view, R.layout.patroltemporarydetails_hzy);
    }
}
