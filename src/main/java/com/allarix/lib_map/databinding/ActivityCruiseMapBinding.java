/*
 * Exposes the map, map-type toggles, labels and panels of the activity_cruise_map layout as final
 * fields, along with a bindable TicketListModel. A subclass passes all twenty-four views to the
 * protected constructor in parameter order and implements setTicketListModel. getTicketListModel
 * returns the last model set, or null before any call. The static inflate and bind methods resolve
 * the concrete class from R.layout.activity_cruise_map and default to DataBindingUtil's default
 * component.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_map.R;

public abstract class ActivityCruiseMapBinding extends ViewDataBinding {
    /**
     * The binding only holds this MapView reference and calls none of its lifecycle methods; the
     * owning screen must drive them.
     */
    @NonNull
    public final MapView aMap;
    @NonNull
    public final LinearLayout administrativeMap;
    @NonNull
    public final TextView administrativeMapTv;
    @NonNull
    public final TextView back;
    @NonNull
    public final LinearLayout cruiseContentLinear;
    @NonNull
    public final CardView cruiseOperationCard;
    @NonNull
    public final LinearLayout cruiseOperationLayout;
    @NonNull
    public final TextView cruisePrompt;
    @NonNull
    public final TextView cruiseState;
    @NonNull
    public final TextView distance;
    @NonNull
    public final LinearLayout linearProblemRecord;
    @NonNull
    public final TextView lockState;
    @NonNull
    public final LinearLayout lookEngineeringLayout;
    @NonNull
    public final ImageView mapPosition;
    @NonNull
    public final TextView mapRecords;
    @NonNull
    public final LinearLayout operationDesLay;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView recordAccount;
    /**
     * The only view whose content the subclass writes from data, taken from the ticket model's
     * target; every other field is left to the screen's own code.
     */
    @NonNull
    public final TextView riverName;
    @NonNull
    public final LinearLayout satelliteMap;
    @NonNull
    public final TextView satelliteMapTv;
    @NonNull
    public final ImageView showImage;
    @NonNull
    public final LinearLayout showLay;
    @NonNull
    public final TextView timeLength;
    @Bindable
    protected TicketListModel mTicketListModel;

    protected ActivityCruiseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView aMap
        , LinearLayout administrativeMap
        , TextView administrativeMapTv
        , TextView back
        , LinearLayout cruiseContentLinear
        , CardView cruiseOperationCard
        , LinearLayout cruiseOperationLayout
        , TextView cruisePrompt
        , TextView cruiseState
        , TextView distance
        , LinearLayout linearProblemRecord
        , TextView lockState
        , LinearLayout lookEngineeringLayout
        , ImageView mapPosition
        , TextView mapRecords
        , LinearLayout operationDesLay
        , TextView record
        , TextView recordAccount
        , TextView riverName
        , LinearLayout satelliteMap
        , TextView satelliteMapTv
        , ImageView showImage
        , LinearLayout showLay
        , TextView timeLength
    ) {
        // The subclass passes 0 local fields because the layout observes no object for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.aMap = aMap;
        this.administrativeMap = administrativeMap;
        this.administrativeMapTv = administrativeMapTv;
        this.back = back;
        this.cruiseContentLinear = cruiseContentLinear;
        this.cruiseOperationCard = cruiseOperationCard;
        this.cruiseOperationLayout = cruiseOperationLayout;
        this.cruisePrompt = cruisePrompt;
        this.cruiseState = cruiseState;
        this.distance = distance;
        this.linearProblemRecord = linearProblemRecord;
        this.lockState = lockState;
        this.lookEngineeringLayout = lookEngineeringLayout;
        this.mapPosition = mapPosition;
        this.mapRecords = mapRecords;
        this.operationDesLay = operationDesLay;
        this.record = record;
        this.recordAccount = recordAccount;
        this.riverName = riverName;
        this.satelliteMap = satelliteMap;
        this.satelliteMapTv = satelliteMapTv;
        this.showImage = showImage;
        this.showLay = showLay;
        this.timeLength = timeLength;
    }

    /**
     * Implementations must set mTicketListModel before requesting a rebind, because
     * executeBindings reads the field.
     */
    public abstract void setTicketListModel(@Nullable TicketListModel ticketListModel);

    @Nullable
    public TicketListModel getTicketListModel() {
        return mTicketListModel;
    }

    @NonNull
    public static ActivityCruiseMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCruiseMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Routes to inflateInternal with this layout id. The attachToRoot flag decides whether the
        // new tree joins root or only borrows its layout params.
        return ViewDataBinding.<ActivityCruiseMapBinding>inflateInternal(inflater, R.layout.activity_cruise_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCruiseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCruiseMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return ViewDataBinding.<ActivityCruiseMapBinding>inflateInternal(inflater, R.layout.activity_cruise_map, null, false, component);
    }

    public static ActivityCruiseMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCruiseMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_cruise_map, since the base bind
        // selects the binding class by layout id.
        return (ActivityCruiseMapBinding)bind(component, view, R.layout.activity_cruise_map);
    }
}
