/*
 * Abstract binding for the item_station_detail_info layout, holding typed references to one
 * ConstraintLayout and ten text views, plus the StationDetailResponse model they display. The
 * constructor only stores the views it is given. setStationModel is left to subclasses, which
 * decide which text views the model fills. The static inflate and bind overloads all end in the
 * data binding library's inflateInternal or bind, keyed by this layout's id. When the caller gives
 * no binding component, they substitute the default one from DataBindingUtil.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.qqslcloudtest.R;

public abstract class ItemStationDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvOwnerUser;

  @NonNull
  public final TextView tvProjectNo;

  @NonNull
  public final TextView tvProjectOrigin;

  @NonNull
  public final TextView tvProjectProgress;

  @NonNull
  public final TextView tvProjectType;

  @Bindable
  protected StationDetailResponse mStationModel;

  /**
   * Views arrive already found, in the same order as the fields; _localFieldCount is the number of
   * observable fields the parent tracks.
   */
  protected ItemStationDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consEntire, TextView textView1, TextView textView2,
      TextView textView4, TextView textView5, TextView textView6, TextView tvOwnerUser,
      TextView tvProjectNo, TextView tvProjectOrigin, TextView tvProjectProgress,
      TextView tvProjectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvOwnerUser = tvOwnerUser;
    this.tvProjectNo = tvProjectNo;
    this.tvProjectOrigin = tvProjectOrigin;
    this.tvProjectProgress = tvProjectProgress;
    this.tvProjectType = tvProjectType;
  }

  /**
   * Subclasses store the model and arrange for the views to be refreshed.
   */
  public abstract void setStationModel(@Nullable StationDetailResponse stationModel);

  @Nullable
  public StationDetailResponse getStationModel() {
    return mStationModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, which may be null.
   */
  @NonNull
  public static ItemStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class returned.
    return ViewDataBinding.<ItemStationDetailInfoBinding>inflateInternal(inflater, R.layout.item_station_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static ItemStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with a null root and attachToRoot false.
    return ViewDataBinding.<ItemStationDetailInfoBinding>inflateInternal(inflater, R.layout.item_station_detail_info, null, false, component);
  }

  /**
   * view should be the root of an inflated item_station_detail_info layout.
   */
  @NonNull
  public static ItemStationDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this binding type; the layout id selects the concrete
    // class.
    return (ItemStationDetailInfoBinding)bind(component, view, R.layout.item_station_detail_info);
  }
}
