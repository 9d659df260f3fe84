/*
 * Gives typed access to the waterresourcelistsecondview layout, a search box and a recycler list.
 * The static inflate overloads all pass this layout id to inflateInternal, either with the
 * caller's parent and attach choice or with no parent. bind wraps a view already inflated from the
 * layout. The concrete subclass finds the two views and passes them to the protected constructor,
 * list first.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;

public abstract class WaterresourcelistsecondviewBinding extends ViewDataBinding {
  /**
   * The list and the search box are fixed at construction and never replaced.
   */
  @NonNull
  public final RecyclerView recyProjectList;

  @NonNull
  public final SearchView svSearch;

  protected WaterresourcelistsecondviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyProjectList, SearchView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyProjectList = recyProjectList;
    this.svSearch = svSearch;
  }

  @NonNull
  public static WaterresourcelistsecondviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so everyday callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterresourcelistsecondviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterresourcelistsecondviewBinding>inflateInternal(inflater, R.layout.waterresourcelistsecondview, root, attachToRoot, component);
  }

  @NonNull
  public static WaterresourcelistsecondviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterresourcelistsecondviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<WaterresourcelistsecondviewBinding>inflateInternal(inflater, R.layout.waterresourcelistsecondview, null, false, component);
  }

  public static WaterresourcelistsecondviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterresourcelistsecondviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a waterresourcelistsecondview layout, or this cast does not
    // hold.
    return (WaterresourcelistsecondviewBinding)bind(component, view, R.layout.waterresourcelistsecondview);
  }
}
