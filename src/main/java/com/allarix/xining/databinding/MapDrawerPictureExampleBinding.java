/*
 * Holds typed references to the views of the map_drawer_picture_example layout, and creates that
 * holder by inflating the layout or by binding a view inflated from it. The factories without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * call ViewDataBinding with this layout's id. The constructor then stores each view once in a
 * final field. The submerge-map binding receives an instance of this class as its included drawer,
 * left.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.xining.R;

public abstract class MapDrawerPictureExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView planemapImageView;

  @NonNull
  public final LinearLayout planemapLinear;

  @NonNull
  public final TextView planemapTextView;

  @NonNull
  public final RecyclerView recyExample;

  @NonNull
  public final ImageView satellitemapImageView;

  @NonNull
  public final LinearLayout satellitemapLinear;

  @NonNull
  public final TextView satellitemapTextView;

  @NonNull
  public final LinearLayout waterResourcesLayout;

  /**
   * Parameters come in alphabetical order, not layout order, and the subclass supplies them from
   * its slot array. The subclass passes zero for _localFieldCount because it registers no
   * observable fields.
   */
  protected MapDrawerPictureExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView planemapImageView, LinearLayout planemapLinear,
      TextView planemapTextView, RecyclerView recyExample, ImageView satellitemapImageView,
      LinearLayout satellitemapLinear, TextView satellitemapTextView,
      LinearLayout waterResourcesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planemapImageView = planemapImageView;
    this.planemapLinear = planemapLinear;
    this.planemapTextView = planemapTextView;
    this.recyExample = recyExample;
    this.satellitemapImageView = satellitemapImageView;
    this.satellitemapLinear = satellitemapLinear;
    this.satellitemapTextView = satellitemapTextView;
    this.waterResourcesLayout = waterResourcesLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static MapDrawerPictureExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapDrawerPictureExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapDrawerPictureExampleBinding>inflateInternal(inflater, R.layout.map_drawer_picture_example, root, attachToRoot, component);
  }

  @NonNull
  public static MapDrawerPictureExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static MapDrawerPictureExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapDrawerPictureExampleBinding>inflateInternal(inflater, R.layout.map_drawer_picture_example, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from map_drawer_picture_example.
   */
  public static MapDrawerPictureExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDrawerPictureExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete class the library builds, which is what lets this cast
    // hold.
    return (MapDrawerPictureExampleBinding)bind(component, view, R.layout.map_drawer_picture_example);
  }
}
