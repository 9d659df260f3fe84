/*
 * Holds typed references to the views of the activity_qqsl_amap_design_search layout, among them
 * an EditText for the query, a RecyclerView for results and a TextView for the empty state. The
 * static inflate and bind factories all pass this layout id to the ViewDataBinding helpers. The
 * concrete binding the library creates finds the views and supplies them through the protected
 * constructor, after which the final fields never change. No binding variables exist, so callers
 * drive the views by hand.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;

/**
 * Abstract so that factories can hand back this type while the subclass does the view lookup.
 */
public abstract class ActivityQqslAmapDesignSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buildAttribute;

  @NonNull
  public final LinearLayout clearSearch;

  @NonNull
  public final RecyclerView designList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final EditText searchDesign;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * The view parameters follow the field order, not the layout order, and a subclass must keep
   * that sequence. The search field receives the layout's root view.
   */
  protected ActivityQqslAmapDesignSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buildAttribute, LinearLayout clearSearch,
      RecyclerView designList, ImageView ivArrow, LinearLayout search, LinearLayout searchButton,
      EditText searchDesign, LinearLayout searchLinearLayout, TextView tvNoData) {
    // The count passed up sizes the parent's list of observed fields; this layout observes none,
    // so the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildAttribute = buildAttribute;
    this.clearSearch = clearSearch;
    this.designList = designList;
    this.ivArrow = ivArrow;
    this.search = search;
    this.searchButton = searchButton;
    this.searchDesign = searchDesign;
    this.searchLinearLayout = searchLinearLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityQqslAmapDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app installed one, and forwards to
    // the overload taking it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through the library, which picks the matching concrete binding and,
    // if attachToRoot is true, adds the new tree to root.
    return ViewDataBinding.<ActivityQqslAmapDesignSearchBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQqslAmapDesignSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and getRoot() must be added to a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQqslAmapDesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false skips the parent's layout params and leaves the tree unattached.
    return ViewDataBinding.<ActivityQqslAmapDesignSearchBinding>inflateInternal(inflater, R.layout.activity_qqsl_amap_design_search, null, false, component);
  }

  public static ActivityQqslAmapDesignSearchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set with setContentView, rather
    // than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityQqslAmapDesignSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup returns the base type keyed by layout id, and the cast exposes the typed
    // fields.
    return (ActivityQqslAmapDesignSearchBinding)bind(component, view, R.layout.activity_qqsl_amap_design_search);
  }
}
