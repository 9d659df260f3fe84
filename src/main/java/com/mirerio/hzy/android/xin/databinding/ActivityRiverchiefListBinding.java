/*
 * Exposes the five views of activity_riverchief_list (back, linearLayout2, a SearchView, a
 * SlidingTabLayout and a ViewPager) as final fields. Its inflate and bind factories pass
 * R.layout.activity_riverchief_list to ViewDataBinding, and the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take a component.
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirerio.hzy.android.xin.R;

public abstract class ActivityRiverchiefListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SearchView search;

  /**
   * slidingTable and vp are not connected to each other here, so pairing the tab strip with the
   * pager is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout slidingTable;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order matches the fields and the subclass's positional arguments;
   * ActivityRiverchiefListBindingImpl passes 0 for _localFieldCount.
   */
  protected ActivityRiverchiefListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, LinearLayout linearLayout2, SearchView search,
      SlidingTabLayout slidingTable, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.linearLayout2 = linearLayout2;
    this.search = search;
    this.slidingTable = slidingTable;
    this.vp = vp;
  }

  @NonNull
  public static ActivityRiverchiefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRiverchiefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRiverchiefListBinding>inflateInternal(inflater, R.layout.activity_riverchief_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiverchiefListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRiverchiefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityRiverchiefListBinding>inflateInternal(inflater, R.layout.activity_riverchief_list, null, false, component);
  }

  @NonNull
  public static ActivityRiverchiefListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRiverchiefListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a hierarchy inflated from activity_riverchief_list, because that
    // id travels with it; the result is cast to this type.
    return (ActivityRiverchiefListBinding)bind(component, view, R.layout.activity_riverchief_list);
  }
}
