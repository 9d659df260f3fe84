/*
 * Exposes the TabLayout and ViewPager of fragment_biding_document as final fields, set once by the
 * constructor, with no bindable variables. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. DataBindingUtil's default
 * component is used unless a component is passed.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.qqslcloudtest.R;

public abstract class FragmentBidingDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentBidingDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBidingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBidingDocumentBinding>inflateInternal(inflater, R.layout.fragment_biding_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from a parent are not
    // applied and the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBidingDocumentBinding>inflateInternal(inflater, R.layout.fragment_biding_document, null, false, component);
  }

  public static FragmentBidingDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidingDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only when the view was inflated from
    // fragment_biding_document.
    return (FragmentBidingDocumentBinding)bind(component, view, R.layout.fragment_biding_document);
  }
}
