/*
 * Gives typed access to each view with an id in the scottmap_warning layout. The screen is built
 * around an AMap MapView, with a cruise operation card, record and state labels, and two map-type
 * toggles. The static inflate and bind methods pass the layout resource to ViewDataBinding.
 * Because this class is abstract, the object they return is a subclass, and that subclass calls
 * the protected constructor with the views it has located. Each view is stored once in a final
 * field, so callers read views straight from the fields after inflate or bind returns.
 */
package com.allarix.xining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.allarix.xining.R;

public abstract class ScottmapWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final TextView administrativeMapTv;

  @NonNull
  public final TextView back;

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
  public final LinearLayout llOrderContent;

  @NonNull
  public final TextView lockState;

  @NonNull
  public final LinearLayout lookRiverLay;

  @NonNull
  public final TextView lookTypeMessage;

  @NonNull
  public final MapView map;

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

  /**
   * The view parameters come in the same order as the fields, and each is assigned to the field of
   * the same name. A subclass must pass its views in exactly this order. Two adjacent TextView
   * arguments swapped would still compile and would quietly bind the wrong labels.
   */
  protected ScottmapWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap, TextView administrativeMapTv, TextView back,
      CardView cruiseOperationCard, LinearLayout cruiseOperationLayout, TextView cruisePrompt,
      TextView cruiseState, TextView distance, LinearLayout linearProblemRecord,
      LinearLayout llOrderContent, TextView lockState, LinearLayout lookRiverLay,
      TextView lookTypeMessage, MapView map, ImageView mapPosition, TextView mapRecords,
      LinearLayout operationDesLay, TextView record, TextView recordAccount, TextView riverName,
      LinearLayout satelliteMap, TextView satelliteMapTv, ImageView showImage,
      LinearLayout showLay, TextView timeLength) {
    // _localFieldCount is the number of observable fields the base class should watch.
    // ScottmapWarningBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.administrativeMapTv = administrativeMapTv;
    this.back = back;
    this.cruiseOperationCard = cruiseOperationCard;
    this.cruiseOperationLayout = cruiseOperationLayout;
    this.cruisePrompt = cruisePrompt;
    this.cruiseState = cruiseState;
    this.distance = distance;
    this.linearProblemRecord = linearProblemRecord;
    this.llOrderContent = llOrderContent;
    this.lockState = lockState;
    this.lookRiverLay = lookRiverLay;
    this.lookTypeMessage = lookTypeMessage;
    this.map = map;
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
   * Takes the default binding component, then follows the four-argument path. With attachToRoot
   * true the new hierarchy is added to root. With it false, root only supplies layout parameters.
   */
  @NonNull
  public static ScottmapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this type ends in inflateInternal with R.layout.scottmap_warning. This
   * overload lets the caller choose the component instead of taking the default.
   */
  @NonNull
  @Deprecated
  public static ScottmapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScottmapWarningBinding>inflateInternal(inflater, R.layout.scottmap_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached. The layout parameters on the root element are
   * then not resolved against any container.
   */
  @NonNull
  public static ScottmapWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScottmapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScottmapWarningBinding>inflateInternal(inflater, R.layout.scottmap_warning, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new hierarchy. The view passed in
   * should be the root of a scottmap_warning hierarchy.
   */
  public static ScottmapWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScottmapWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed only on the layout id and returns a ViewDataBinding, so the cast
    // narrows it to this type.
    return (ScottmapWarningBinding)bind(component, view, R.layout.scottmap_warning);
  }
}
