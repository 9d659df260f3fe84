/*
 * Holds typed references to the views of the map_drawer_warning layout, and creates that holder by
 * inflating the layout or by binding a view already inflated from it. Each factory without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding with this layout's id. The constructor stores every view once in a final
 * field, so the references stay fixed for the binding's life. Five of those fields are
 * SodukuGridView instances, kept alongside linear layouts, images and text views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.R;
import com.pelnetia.xining.custom.SodukuGridView;

public abstract class MapDrawerWarningBinding extends ViewDataBinding {
  /**
   * The same view instance the subclass cast from its slot array; being final, it is never
   * replaced.
   */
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
  public final SodukuGridView sectionGridView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final SodukuGridView waterEngineeringGridView;

  @NonNull
  public final LinearLayout waterEngineeringLayout;

  @NonNull
  public final SodukuGridView waterResourcesGridView;

  @NonNull
  public final LinearLayout waterResourcesLayout;

  /**
   * Arguments are alphabetical rather than in layout order. The subclass supplies each one from
   * its slot array and passes zero observable fields.
   */
  protected MapDrawerWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SodukuGridView otherGridView, LinearLayout otherLayout, ImageView planemapImageView,
      LinearLayout planemapLinear, TextView planemapTextView, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView,
      SodukuGridView secondaryGridView, LinearLayout secondaryLayout, SodukuGridView sectionGridView,
      LinearLayout sectionLayout, SodukuGridView waterEngineeringGridView,
      LinearLayout waterEngineeringLayout, SodukuGridView waterResourcesGridView,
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
    this.sectionGridView = sectionGridView;
    this.sectionLayout = sectionLayout;
    this.waterEngineeringGridView = waterEngineeringGridView;
    this.waterEngineeringLayout = waterEngineeringLayout;
    this.waterResourcesGridView = waterResourcesGridView;
    this.waterResourcesLayout = waterResourcesLayout;
  }

  /**
   * With attachToRoot false, adding the view is left to the caller, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static MapDrawerWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Path reached by every inflating factory that takes a parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static MapDrawerWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapDrawerWarningBinding>inflateInternal(inflater, R.layout.map_drawer_warning, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: no parent layout parameters are applied and the view starts detached.
   */
  @NonNull
  @Deprecated
  public static MapDrawerWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapDrawerWarningBinding>inflateInternal(inflater, R.layout.map_drawer_warning, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from map_drawer_warning.
   */
  public static MapDrawerWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDrawerWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which concrete class the library constructs.
    return (MapDrawerWarningBinding)bind(component, view, R.layout.map_drawer_warning);
  }
}
