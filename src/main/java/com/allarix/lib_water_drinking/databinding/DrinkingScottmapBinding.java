/*
 * Exposes the id'd views of drinking_scottmap as final fields, assigned once in the protected
 * constructor and never changed. Callers get an instance either from an inflate overload, which
 * builds the tree from the layout, or from bind, which wraps a tree already built. The concrete
 * DrinkingScottmapBindingImpl then finds the views by id and passes them in. The overloads without
 * a component argument fill it from DataBindingUtil.getDefaultComponent.
 */
package com.allarix.lib_water_drinking.databinding;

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
import com.allarix.lib_water_drinking.R;

/**
 * Typed, non-null references to each id'd view in drinking_scottmap. The layout declares no
 * variables, so this class only saves findViewById calls. Every id must exist in the layout.
 */
public abstract class DrinkingScottmapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrativeMap;

  /**
   * Each field name is its view id in camel case with the underscores dropped: this one comes from
   * administrativeMap_tv, and llOrderContent from ll_order_content. Renaming an id in the layout
   * therefore renames its field, and every caller must follow.
   */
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

  /**
   * Held by reference only; the binding calls none of the MapView's lifecycle methods, so its host
   * must forward them.
   */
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
   * The parameter order must match the order of the casts in DrinkingScottmapBindingImpl.
   * Swapping two views of the same type would compile but bind the wrong view.
   */
  protected DrinkingScottmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout administrativeMap, TextView administrativeMapTv, TextView back,
      CardView cruiseOperationCard, LinearLayout cruiseOperationLayout, TextView cruisePrompt,
      TextView cruiseState, TextView distance, LinearLayout linearProblemRecord,
      LinearLayout llOrderContent, TextView lockState, LinearLayout lookRiverLay, MapView map,
      ImageView mapPosition, TextView mapRecords, LinearLayout operationDesLay, TextView record,
      TextView recordAccount, TextView riverName, LinearLayout satelliteMap,
      TextView satelliteMapTv, ImageView showImage, LinearLayout showLay, TextView timeLength) {
    // DrinkingScottmapBindingImpl passes 0 local fields, as this layout observes none.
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

  @NonNull
  public static DrinkingScottmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout parameters; with attachToRoot true the view is also added
    // to root, as LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkingScottmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created, so it has to stay drinking_scottmap for the
    // result to be a DrinkingScottmapBinding.
    return ViewDataBinding.<DrinkingScottmapBinding>inflateInternal(inflater, R.layout.drinking_scottmap, root, attachToRoot, component);
  }

  @NonNull
  public static DrinkingScottmapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root view are dropped, and the caller has
    // to give layout parameters when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkingScottmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view is attached to nothing.
    return ViewDataBinding.<DrinkingScottmapBinding>inflateInternal(inflater, R.layout.drinking_scottmap, null, false, component);
  }

  /**
   * The view must be the root of an inflated drinking_scottmap layout.
   */
  public static DrinkingScottmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrinkingScottmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrinkingScottmapBinding)bind(component, view, R.layout.drinking_scottmap);
  }
}
