package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSubBidingDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView recyItem;

  protected FragmentSubBidingDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, RecyclerView recyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recyItem = recyItem;
  }

  @NonNull
  public static FragmentSubBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_biding_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubBidingDocumentBinding>inflateInternal(inflater, R.layout.fragment_sub_biding_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubBidingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_biding_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubBidingDocumentBinding>inflateInternal(inflater, R.layout.fragment_sub_biding_document, null, false, component);
  }

  public static FragmentSubBidingDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSubBidingDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubBidingDocumentBinding)bind(component, view, R.layout.fragment_sub_biding_document);
  }
}
