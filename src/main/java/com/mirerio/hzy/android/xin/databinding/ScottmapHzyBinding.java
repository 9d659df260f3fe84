/*
 * Holds nineteen final references into a scottmap_hzy tree, set once by the constructor. The
 * inflate overloads build that tree, and the bind overloads wrap one that already exists. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which make the ViewDataBinding calls. The result is a subclass whose constructor
 * supplies the views. No variables are declared, so view contents are never set through this
 * binding.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.scottmap_hzy, the live patrol: the map, the patrol figures, the start/finish and record controls, the base map switches and the facility detail card.
 */
public abstract class ScottmapHzyBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, like satelliteMap, so it is a container view and holds no map object
   * itself.
   */
  @NonNull
  public final LinearLayout administrativeMap;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView cruiseState;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearOrder;

  /**
   * Same id as the field in PatrolrecordHzyBinding, but each binding holds the view of its own
   * inflated tree.
   */
  @NonNull
  public final LinearLayout linearProblemRecordHzy;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * The only MapView here; the binding keeps the reference and makes no calls on it, so starting
   * and stopping it rests with the host.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapPosition;

  @NonNull
  public final TextView mapRecords;

  @NonNull
  public final TextView recordAccount;

  @NonNull
  public final TextView riverName;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Parameters follow the field order, not the views' places in the layout. A subclass that swaps
   * two TextViews, for example back and cruiseState, still compiles but binds the wrong views.
   */
  protected ScottmapHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap,
      TextView back,
      TextView cruiseState,
      TextView distance,
      ImageView ivCancel,
      LinearLayout linearOrder,
      LinearLayout linearProblemRecordHzy,
      LinearLayout llDetail,
      MapView map,
      ImageView mapPosition,
      TextView mapRecords,
      TextView recordAccount,
      TextView riverName,
      LinearLayout satelliteMap,
      TextView timeLength,
      TextView tvBuildName,
      TextView tvEdit,
      TextView tvMarker,
      TextView tvTitleContent) {
    // _localFieldCount goes on to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.administrativeMap = administrativeMap;
    this.back = back;
    this.cruiseState = cruiseState;
    this.distance = distance;
    this.ivCancel = ivCancel;
    this.linearOrder = linearOrder;
    this.linearProblemRecordHzy = linearProblemRecordHzy;
    this.llDetail = llDetail;
    this.map = map;
    this.mapPosition = mapPosition;
    this.mapRecords = mapRecords;
    this.recordAccount = recordAccount;
    this.riverName = riverName;
    this.satelliteMap = satelliteMap;
    this.timeLength = timeLength;
    this.tvBuildName = tvBuildName;
    this.tvEdit = tvEdit;
    this.tvMarker = tvMarker;
    this.tvTitleContent = tvTitleContent;
  }

  @NonNull
  public static ScottmapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ScottmapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScottmapHzyBinding>inflateInternal(inflater, R.layout.scottmap_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static ScottmapHzyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached; the caller
    // adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ScottmapHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScottmapHzyBinding>inflateInternal(inflater, R.layout.scottmap_hzy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from scottmap_hzy.
   */
  @NonNull
  public static ScottmapHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ScottmapHzyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for the scottmap_hzy layout id is a
    // ScottmapHzyBinding.
    return (ScottmapHzyBinding)bind(component, view, R.layout.scottmap_hzy);
  }
}
