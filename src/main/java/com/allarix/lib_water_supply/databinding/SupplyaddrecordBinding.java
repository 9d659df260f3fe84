/*
 * Abstract binding for the add-record layout, which keeps final references to five of its views.
 * Its static factories inflate or bind that layout. Each factory without a component argument
 * passes the default data binding component to its deprecated counterpart, which does the work.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.R;

public abstract class SupplyaddrecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addLinear;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout createTicketLayout;
    @NonNull
    public final ListView specificProblemListview;
    @NonNull
    public final TextView tvCreateTicket;
    /**
     * Subclasses must pass the views in exactly this order. The three LinearLayout arguments share
     * one type, so a swapped pair still compiles but stores the wrong view in each field.
     */
    protected SupplyaddrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addLinear
        , LinearLayout back
        , LinearLayout createTicketLayout
        , ListView specificProblemListview
        , TextView tvCreateTicket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLinear = addLinear;
        this.back = back;
        this.createTicketLayout = createTicketLayout;
        this.specificProblemListview = specificProblemListview;
        this.tvCreateTicket = tvCreateTicket;
    }
    /**
     * With a parent, the inflated root can take its layout parameters; attachToRoot decides
     * whether the new view is also added to that parent.
     */
    @NonNull
    public static SupplyaddrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplyaddrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.supplyaddrecord and returns the binding created for its root, cast to
        // this type.
        return ViewDataBinding.<SupplyaddrecordBinding>inflateInternal(inflater, R.layout.supplyaddrecord, root, attachToRoot, component);
    }
    @NonNull
    public static SupplyaddrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplyaddrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view stands alone until a caller
        // adds it somewhere.
        return ViewDataBinding.<SupplyaddrecordBinding>inflateInternal(inflater, R.layout.supplyaddrecord, null, false, component);
    }
    public static SupplyaddrecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SupplyaddrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of R.layout.supplyaddrecord.
        return (SupplyaddrecordBinding)bind(component, view, R.layout.supplyaddrecord);
    }
}
