/*
 * Gives typed access to the two views of the projectlistview layout, a search box and a recycler
 * list, and offers static ways to get an instance. Each inflate overload ends in inflateInternal
 * with this layout id. bind wraps a view tree that was already inflated from the layout. The
 * concrete subclass finds both views and passes them to the protected constructor, which stores
 * them once.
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

public abstract class ProjectlistviewBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so a caller can keep this reference for as long as it keeps
   * the binding.
   */
  @NonNull
  public final RecyclerView recyProjectList;

  @NonNull
  public final SearchView svSearch;

  protected ProjectlistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyProjectList, SearchView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyProjectList = recyProjectList;
    this.svSearch = svSearch;
  }

  @NonNull
  public static ProjectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of the common overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectlistviewBinding>inflateInternal(inflater, R.layout.projectlistview, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // returned view is not attached anywhere.
    return ViewDataBinding.<ProjectlistviewBinding>inflateInternal(inflater, R.layout.projectlistview, null, false, component);
  }

  public static ProjectlistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectlistviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a projectlistview layout for this cast to hold.
    return (ProjectlistviewBinding)bind(component, view, R.layout.projectlistview);
  }
}
