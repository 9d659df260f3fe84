/*
 * Gives typed access to the id'd views of drinking_patrolrecord, plus the entry points that create
 * it: the inflate overloads build the view tree from the layout, and bind wraps a tree that
 * already exists. Either way the data binding library creates the concrete subclass for that
 * layout. That subclass looks up the views and passes them to the protected constructor, where the
 * final fields are set once.
 */
package com.allarix.lib_water_drinking.databinding;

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
import com.allarix.lib_water_drinking.R;

/**
 * Typed access to the views of R.layout.drinking_patrolrecord that carry an id, twenty-one in
 * all. These include a MapView, two CardViews and the map-type toggles.
 */
public abstract class DrinkingPatrolrecordBinding extends ViewDataBinding {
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
   * Only the reference is held; nothing here calls the MapView's lifecycle methods, so the screen
   * hosting it has to forward them.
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
   * The views come in alphabetical order of field name, from addEven to timeLength. A subclass
   * that swaps two arguments of the same type still compiles, but each view lands in the other's
   * field.
   */
  protected DrinkingPatrolrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addEven, LinearLayout administrativeMap,
      TextView administrativeMapTv, TextView back, TextView beginTime, CardView cardBottom,
      TextView distance, ImageView imageView3, LinearLayout linearProblemRecord,
      LinearLayout lookContent, LinearLayout lookRiverLay, TextView lookTypeMessage, MapView map,
      ImageView mapPosition, TextView mapRecords, CardView patrolDesLay, TextView recordAccount,
      TextView riverName, LinearLayout satelliteMap, TextView satelliteMapTv,
      TextView timeLength) {
    // _localFieldCount tells the superclass how many observable fields the subclass listens to.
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
   * Uses the default component. As with LayoutInflater.inflate, root supplies the layout
   * parameters of the new view, and attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DrinkingPatrolrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkingPatrolrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library makes, so the result is a
    // DrinkingPatrolrecordBinding only while it names drinking_patrolrecord.
    return ViewDataBinding.<DrinkingPatrolrecordBinding>inflateInternal(inflater, R.layout.drinking_patrolrecord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root view are not turned into layout
   * parameters; the caller supplies them when it adds the view.
   */
  @NonNull
  public static DrinkingPatrolrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkingPatrolrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrinkingPatrolrecordBinding>inflateInternal(inflater, R.layout.drinking_patrolrecord, null, false, component);
  }

  public static DrinkingPatrolrecordBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrinkingPatrolrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from drinking_patrolrecord. The cast fails for any other
    // layout.
    return (DrinkingPatrolrecordBinding)bind(component, view, R.layout.drinking_patrolrecord);
  }
}
