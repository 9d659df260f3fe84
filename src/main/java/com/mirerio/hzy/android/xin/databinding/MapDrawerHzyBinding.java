/*
 * Abstract binding over the map drawer layout that exposes fourteen views as final fields, filled
 * once by the subclass constructor. The views come in pairs that share a name prefix. There are
 * image and text views for planemap and satellitemap, and a LinearLayout with a GridView for each
 * of other, secondary, section, waterEngineering and waterResources. Each inflate overload reaches
 * inflateInternal with R.layout.map_drawer_hzy, and each bind overload reaches the protected bind
 * with that id, defaulting the component through DataBindingUtil.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.R;

/**
 * Typed handle on the views of R.layout.map_drawer_hzy, the left drawer of the river map: the base map switches and the legend grids with their sections.
 */
public abstract class MapDrawerHzyBinding extends ViewDataBinding {
  /**
   * Bound as a bare GridView: nothing in this class gives it an adapter, so it shows no items
   * until a caller sets one.
   */
  @NonNull
  public final GridView otherGridView;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final ImageView planemapImageView;

  @NonNull
  public final TextView planemapTextView;

  @NonNull
  public final ImageView satellitemapImageView;

  @NonNull
  public final TextView satellitemapTextView;

  @NonNull
  public final GridView secondaryGridView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final GridView sectionGridView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final GridView waterEngineeringGridView;

  @NonNull
  public final LinearLayout waterEngineeringLayout;

  @NonNull
  public final GridView waterResourcesGridView;

  @NonNull
  public final LinearLayout waterResourcesLayout;

  /**
   * Parameters run in alphabetical field order, so a subclass must cast and pass its slots in this
   * sequence, starting with otherGridView and ending with waterResourcesLayout.
   */
  protected MapDrawerHzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView otherGridView,
      LinearLayout otherLayout,
      ImageView planemapImageView,
      TextView planemapTextView,
      ImageView satellitemapImageView,
      TextView satellitemapTextView,
      GridView secondaryGridView,
      LinearLayout secondaryLayout,
      GridView sectionGridView,
      LinearLayout sectionLayout,
      GridView waterEngineeringGridView,
      LinearLayout waterEngineeringLayout,
      GridView waterResourcesGridView,
      LinearLayout waterResourcesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherGridView = otherGridView;
    this.otherLayout = otherLayout;
    this.planemapImageView = planemapImageView;
    this.planemapTextView = planemapTextView;
    this.satellitemapImageView = satellitemapImageView;
    this.satellitemapTextView = satellitemapTextView;
    this.secondaryGridView = secondaryGridView;
    this.secondaryLayout = secondaryLayout;
    this.sectionGridView = sectionGridView;
    this.sectionLayout = sectionLayout;
    this.waterEngineeringGridView = waterEngineeringGridView;
    this.waterEngineeringLayout = waterEngineeringLayout;
    this.waterResourcesGridView = waterResourcesGridView;
    this.waterResourcesLayout = waterResourcesLayout;
  }

  @NonNull
  public static MapDrawerHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MapDrawerHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MapDrawerHzyBinding>inflateInternal(inflater, R.layout.map_drawer_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerHzyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MapDrawerHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned unattached, with the root element's layout attributes not resolved against any
    // parent.
    return ViewDataBinding.<MapDrawerHzyBinding>inflateInternal(inflater, R.layout.map_drawer_hzy, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from map_drawer_hzy.
   */
  @NonNull
  public static MapDrawerHzyBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MapDrawerHzyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast rests on the mapper creating a MapDrawerHzyBinding subclass for map_drawer_hzy.
    return (MapDrawerHzyBinding)bind(component, view, R.layout.map_drawer_hzy);
  }
}
