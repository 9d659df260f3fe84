/*
 * Exposes the twelve views of the map_drawer_irrigation layout as final public fields. Static
 * factories inflate that layout or attach to a view already inflated from it. The fields fall into
 * two groups: planemap and satellitemap each have a LinearLayout, an ImageView and a TextView,
 * while waterResources, other and secondary each pair a LinearLayout with a SodukuGridView.
 * Overloads without a component supply DataBindingUtil's default component and delegate to
 * inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.allarix.irrigation.mobile.databinding;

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

import com.custom.SodukuGridView;
import com.allarix.irrigation.mobile.R;

/**
 * Abstract; a subclass locates the views and hands them in, and this class stores them without
 * reading or changing them.
 */
public abstract class MapDrawerIrrigationBinding extends ViewDataBinding {
  @NonNull
  public final SodukuGridView otherGridView;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final ImageView planemapImageView;

  @NonNull
  public final LinearLayout planemapLinear;

  @NonNull
  public final TextView planemapTextView;

  @NonNull
  public final ImageView satellitemapImageView;

  @NonNull
  public final LinearLayout satellitemapLinear;

  @NonNull
  public final TextView satellitemapTextView;

  @NonNull
  public final SodukuGridView secondaryGridView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final SodukuGridView waterResourcesGridView;

  @NonNull
  public final LinearLayout waterResourcesLayout;

  /**
   * Parameter order is by name, so it interleaves the groups; the subclass has to pass its slots
   * in exactly this order.
   */
  protected MapDrawerIrrigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView otherGridView, LinearLayout otherLayout, ImageView planemapImageView,
      LinearLayout planemapLinear, TextView planemapTextView, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView, SodukuGridView secondaryGridView,
      LinearLayout secondaryLayout, SodukuGridView waterResourcesGridView,
      LinearLayout waterResourcesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherGridView = otherGridView;
    this.otherLayout = otherLayout;
    this.planemapImageView = planemapImageView;
    this.planemapLinear = planemapLinear;
    this.planemapTextView = planemapTextView;
    this.satellitemapImageView = satellitemapImageView;
    this.satellitemapLinear = satellitemapLinear;
    this.satellitemapTextView = satellitemapTextView;
    this.secondaryGridView = secondaryGridView;
    this.secondaryLayout = secondaryLayout;
    this.waterResourcesGridView = waterResourcesGridView;
    this.waterResourcesLayout = waterResourcesLayout;
  }

  @NonNull
  public static MapDrawerIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view root's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapDrawerIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapDrawerIrrigationBinding>inflateInternal(inflater, R.layout.map_drawer_irrigation, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapDrawerIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<MapDrawerIrrigationBinding>inflateInternal(inflater, R.layout.map_drawer_irrigation, null, false, component);
  }

  public static MapDrawerIrrigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDrawerIrrigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from map_drawer_irrigation, because
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (MapDrawerIrrigationBinding)bind(component, view, R.layout.map_drawer_irrigation);
  }
}
