/*
 * Gives typed, final references to the 21 views with ids in the patrolrecord_warning layout, among
 * them an AMap SDK map view, two card views and several text views and linear layouts. Callers get
 * an instance from the static inflate overloads, which build the view tree from the layout
 * resource, or from bind, which wraps a tree that already exists. Each path ends in the data
 * binding library, which builds the concrete subclass and passes the views it found to the
 * protected constructor. The fields are set there once and never change.
 */
package com.allarix.xining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.allarix.xining.R;

/**
 * Abstract, so every instance comes from a subclass. Callers hold this type and reach views only
 * through its public final fields.
 */
public abstract class PatrolrecordWarningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addEven;

  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final TextView administrativeMapTv;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearProblemRecord;

  @NonNull
  public final LinearLayout lookContent;

  @NonNull
  public final LinearLayout lookRiverLay;

  @NonNull
  public final TextView lookTypeMessage;

  /**
   * Typed as the AMap SDK map view. The subclass casts the mapped view to this class, so a layout
   * that used a different widget under this id would fail at that cast.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapPosition;

  @NonNull
  public final TextView mapRecords;

  @NonNull
  public final CardView patrolDesLay;

  @NonNull
  public final TextView recordAccount;

  @NonNull
  public final TextView riverName;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final TextView satelliteMapTv;

  @NonNull
  public final TextView timeLength;

  /**
   * The views arrive already located, ordered alphabetically by field name. Many arguments share a
   * type, so the subclass must pass them in exactly this order: a swap would still compile but
   * would put views into the wrong fields.
   */
  protected PatrolrecordWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addEven, LinearLayout administrativeMap, TextView administrativeMapTv,
      TextView back, TextView beginTime, CardView cardBottom, TextView distance,
      ImageView imageView3, LinearLayout linearProblemRecord, LinearLayout lookContent,
      LinearLayout lookRiverLay, TextView lookTypeMessage, MapView map, ImageView mapPosition,
      TextView mapRecords, CardView patrolDesLay, TextView recordAccount, TextView riverName,
      LinearLayout satelliteMap, TextView satelliteMapTv, TextView timeLength) {
    // The base class keeps the component and root and sizes its observed-field table from
    // _localFieldCount, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEven = addEven;
    this.administrativeMap = administrativeMap;
    this.administrativeMapTv = administrativeMapTv;
    this.back = back;
    this.beginTime = beginTime;
    this.cardBottom = cardBottom;
    this.distance = distance;
    this.imageView3 = imageView3;
    this.linearProblemRecord = linearProblemRecord;
    this.lookContent = lookContent;
    this.lookRiverLay = lookRiverLay;
    this.lookTypeMessage = lookTypeMessage;
    this.map = map;
    this.mapPosition = mapPosition;
    this.mapRecords = mapRecords;
    this.patrolDesLay = patrolDesLay;
    this.recordAccount = recordAccount;
    this.riverName = riverName;
    this.satelliteMap = satelliteMap;
    this.satelliteMapTv = satelliteMapTv;
    this.timeLength = timeLength;
  }

  /**
   * Convenience form that forwards to the four-argument overload with the default component held
   * by DataBindingUtil.
   */
  @NonNull
  public static PatrolrecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolrecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.patrolrecord_warning against root and attaches the result
    // only when attachToRoot is true. A null root means no parent layout params are applied.
    return ViewDataBinding.<PatrolrecordWarningBinding>inflateInternal(inflater, R.layout.patrolrecord_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static PatrolrecordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolrecordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolrecordWarningBinding>inflateInternal(inflater, R.layout.patrolrecord_warning, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from this layout, using the default component.
   */
  public static PatrolrecordWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolrecordWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with the general ViewDataBinding type, so the result is cast back to
    // this layout's binding type.
    return (PatrolrecordWarningBinding)bind(component, view, R.layout.patrolrecord_warning);
  }
}
