/*
 * Binding class for the map_qqsl_drawer layout. It holds a final reference to each view in that
 * layout that has an id, so callers use these fields instead of findViewById. The static inflate
 * and bind methods all go through ViewDataBinding with R.layout.map_qqsl_drawer; the overloads
 * without a component pass DataBindingUtil's default component. MapQqslDrawerBindingImpl supplies
 * the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public abstract class MapQqslDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectSwitch;

  @NonNull
  public final ImageView demoSwitch;

  @NonNull
  public final ImageView designLayerCheckbox;

  @NonNull
  public final ImageView fieldLayerCheckbox;

  @NonNull
  public final LinearLayout fieldLayerLayout;

  @NonNull
  public final ImageView interestLayerCheckbox;

  @NonNull
  public final ImageView measurementLayerCheckbox;

  @NonNull
  public final ImageView navigationSwitch;

  @NonNull
  public final LinearLayout navigationSwitchLayout;

  @NonNull
  public final ImageView ordinaryImageView;

  @NonNull
  public final LinearLayout ordinaryLinearLayout;

  @NonNull
  public final TextView ordinaryTextView;

  @NonNull
  public final ImageView satelliteImageView;

  @NonNull
  public final LinearLayout satelliteLinearLayout;

  @NonNull
  public final TextView satelliteTextView;

  /**
   * _localFieldCount is the number of observed fields; MapQqslDrawerBindingImpl passes 0 because
   * the layout has no variables.
   */
  protected MapQqslDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectSwitch, ImageView demoSwitch, ImageView designLayerCheckbox, ImageView fieldLayerCheckbox, LinearLayout fieldLayerLayout, ImageView interestLayerCheckbox, ImageView measurementLayerCheckbox, ImageView navigationSwitch, LinearLayout navigationSwitchLayout, ImageView ordinaryImageView, LinearLayout ordinaryLinearLayout, TextView ordinaryTextView, ImageView satelliteImageView, LinearLayout satelliteLinearLayout, TextView satelliteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectSwitch = collectSwitch;
    this.demoSwitch = demoSwitch;
    this.designLayerCheckbox = designLayerCheckbox;
    this.fieldLayerCheckbox = fieldLayerCheckbox;
    this.fieldLayerLayout = fieldLayerLayout;
    this.interestLayerCheckbox = interestLayerCheckbox;
    this.measurementLayerCheckbox = measurementLayerCheckbox;
    this.navigationSwitch = navigationSwitch;
    this.navigationSwitchLayout = navigationSwitchLayout;
    this.ordinaryImageView = ordinaryImageView;
    this.ordinaryLinearLayout = ordinaryLinearLayout;
    this.ordinaryTextView = ordinaryTextView;
    this.satelliteImageView = satelliteImageView;
    this.satelliteLinearLayout = satelliteLinearLayout;
    this.satelliteTextView = satelliteTextView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way the fields refer to
   * the newly inflated views.
   */
  @NonNull
  public static MapQqslDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapQqslDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapQqslDrawerBinding>inflateInternal(inflater, R.layout.map_qqsl_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static MapQqslDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapQqslDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout params are not resolved against a parent, and
    // nothing is attached.
    return ViewDataBinding.<MapQqslDrawerBinding>inflateInternal(inflater, R.layout.map_qqsl_drawer, null, false, component);
  }

  /**
   * Binds a view that was already inflated from map_qqsl_drawer, without inflating it again.
   */
  public static MapQqslDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapQqslDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapQqslDrawerBinding)bind(component, view, R.layout.map_qqsl_drawer);
  }
}
