/*
 * Exposes the activity_river_patrol layout's id views as public final fields, together with two
 * nested bindings for its included legend and shape-name lists. It also holds one bindable
 * RiverPatrolModel variable, which a subclass sets through the abstract setter and
 * getRiverPatrolModel reads back unchanged. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding, using this layout id. The subclass's constructor supplies
 * every view by position.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.MapView;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;

public abstract class ActivityRiverPatrolBinding extends ViewDataBinding {
  @NonNull
  public final MapView aMap;

  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final LinearLayout legendListLinear;

  /**
   * Nested binding for an included layout, linked to this binding in the constructor so
   * ViewDataBinding treats it as a child.
   */
  @NonNull
  public final LegendlistviewBinding legendlistview;

  @NonNull
  public final LinearLayout linearProblemRecord;

  @NonNull
  public final LinearLayout lookContent;

  @NonNull
  public final LinearLayout lookEngineeringLayout;

  @NonNull
  public final TextView lookTypeMessage;

  @NonNull
  public final LinearLayout patrolDesLay;

  @NonNull
  public final TextView projectNameTextView;

  @NonNull
  public final TextView recordAccount;

  @NonNull
  public final TextView riverName;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final LinearLayout shapeNameListLinear;

  /**
   * Second nested binding, linked in the same way as legendlistview.
   */
  @NonNull
  public final ShapenamelistviewBinding shapenamelistview;

  @NonNull
  public final TextView shapesTextview;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView tvAdministrativeMap;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSatelliteMap;

  @Bindable
  protected RiverPatrolModel mRiverPatrolModel;

  /**
   * Arguments are matched by position, and several share the TextView or LinearLayout type, so a
   * reordered call compiles but assigns the wrong views.
   */
  protected ActivityRiverPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView aMap, LinearLayout administrativeMap, TextView beginTime, TextView distance,
      DrawerLayout drawerlayout, LinearLayout legendLayout, LinearLayout legendListLinear,
      LegendlistviewBinding legendlistview, LinearLayout linearProblemRecord,
      LinearLayout lookContent, LinearLayout lookEngineeringLayout, TextView lookTypeMessage,
      LinearLayout patrolDesLay, TextView projectNameTextView, TextView recordAccount,
      TextView riverName, LinearLayout satelliteMap, LinearLayout shapeNameListLinear,
      ShapenamelistviewBinding shapenamelistview, TextView shapesTextview, TextView timeLength,
      TextView tvAdministrativeMap, TextView tvBack, TextView tvSatelliteMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aMap = aMap;
    this.administrativeMap = administrativeMap;
    this.beginTime = beginTime;
    this.distance = distance;
    this.drawerlayout = drawerlayout;
    this.legendLayout = legendLayout;
    this.legendListLinear = legendListLinear;
    this.legendlistview = legendlistview;
    // Registers the included binding as a child of this one, so it takes part in this binding's
    // rebinds.
    setContainedBinding(this.legendlistview);
    this.linearProblemRecord = linearProblemRecord;
    this.lookContent = lookContent;
    this.lookEngineeringLayout = lookEngineeringLayout;
    this.lookTypeMessage = lookTypeMessage;
    this.patrolDesLay = patrolDesLay;
    this.projectNameTextView = projectNameTextView;
    this.recordAccount = recordAccount;
    this.riverName = riverName;
    this.satelliteMap = satelliteMap;
    this.shapeNameListLinear = shapeNameListLinear;
    this.shapenamelistview = shapenamelistview;
    setContainedBinding(this.shapenamelistview);
    this.shapesTextview = shapesTextview;
    this.timeLength = timeLength;
    this.tvAdministrativeMap = tvAdministrativeMap;
    this.tvBack = tvBack;
    this.tvSatelliteMap = tvSatelliteMap;
  }

  /**
   * The implementation decides how the new value is stored and whether it schedules a rebind; null
   * clears the model.
   */
  public abstract void setRiverPatrolModel(@Nullable RiverPatrolModel riverPatrolModel);

  @Nullable
  public RiverPatrolModel getRiverPatrolModel() {
    return mRiverPatrolModel;
  }

  @NonNull
  public static ActivityRiverPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and attachToRoot decides whether
    // the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityRiverPatrolBinding>inflateInternal(inflater, R.layout.activity_river_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiverPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place binding.getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityRiverPatrolBinding>inflateInternal(inflater, R.layout.activity_river_patrol, null, false, component);
  }

  @NonNull
  public static ActivityRiverPatrolBinding bind(@NonNull View view) {
    // For a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_river_patrol, since the base bind looks it up
    // by that layout id.
    return (ActivityRiverPatrolBinding)bind(component, view, R.layout.activity_river_patrol);
  }
}
