/*
 * Exposes the views of the activity_defined_navigation_view layout as public final fields, each
 * set once in the constructor and never reassigned. The static inflate methods build the view tree
 * from that layout id through ViewDataBinding.inflateInternal. The bind methods wrap a view that
 * was already inflated from the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() before delegating. The class is abstract, so a subclass
 * must find every view and pass it to the constructor.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirerio.hzy.android.xin.R;

public abstract class ActivityDefinedNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout busResult;

  @NonNull
  public final ListView busResultList;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView firstline;

  @NonNull
  public final ImageView routeBus;

  @NonNull
  public final TextView routeCrosstownBus;

  @NonNull
  public final ImageView routeDrive;

  /**
   * A map view from the com.amap.api.maps library, exposed as it was found in the layout.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final ImageView routeWalk;

  @NonNull
  public final LinearLayout routemapChoose;

  @NonNull
  public final RelativeLayout routemapHeader;

  @NonNull
  public final TextView secondline;

  /**
   * Takes the views in the same alphabetical order as the fields. Several parameters share a type,
   * such as the three TextViews and the three ImageViews, so a subclass that swaps two of them
   * still compiles but wires a field to the wrong view.
   */
  protected ActivityDefinedNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, LinearLayout busResult, ListView busResultList,
      LinearLayout detail, TextView firstline, ImageView routeBus, TextView routeCrosstownBus,
      ImageView routeDrive, MapView routeMap, ImageView routeWalk, LinearLayout routemapChoose,
      RelativeLayout routemapHeader, TextView secondline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.busResult = busResult;
    this.busResultList = busResultList;
    this.detail = detail;
    this.firstline = firstline;
    this.routeBus = routeBus;
    this.routeCrosstownBus = routeCrosstownBus;
    this.routeDrive = routeDrive;
    this.routeMap = routeMap;
    this.routeWalk = routeWalk;
    this.routemapChoose = routemapChoose;
    this.routemapHeader = routemapHeader;
    this.secondline = secondline;
  }

  @NonNull
  public static ActivityDefinedNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated tree is added to
    // root; otherwise root only supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefinedNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefinedNavigationViewBinding>inflateInternal(inflater, R.layout.activity_defined_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefinedNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefinedNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityDefinedNavigationViewBinding>inflateInternal(inflater, R.layout.activity_defined_navigation_view, null, false, component);
  }

  public static ActivityDefinedNavigationViewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefinedNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the same layout id, and whatever bind returns is cast
    // to this type.
    return (ActivityDefinedNavigationViewBinding)bind(component, view, R.layout.activity_defined_navigation_view);
  }
}
