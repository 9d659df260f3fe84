package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model.ProprietorAddressList;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView tvProprietor;

  @Bindable
  protected ProprietorAddressList mProprietorAddressList;

  protected BidFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, TextView tvProprietor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.tvProprietor = tvProprietor;
  }

  public abstract void setProprietorAddressList(@Nullable ProprietorAddressList proprietorAddressList);

  @Nullable
  public ProprietorAddressList getProprietorAddressList() {
    return mProprietorAddressList;
  }

  @NonNull
  public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bid_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BidFragmentBinding>inflateInternal(inflater, R.layout.bid_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bid_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BidFragmentBinding>inflateInternal(inflater, R.layout.bid_fragment, null, false, component);
  }

  public static BidFragmentBinding bind(@NonNull View view) {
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
  public static BidFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BidFragmentBinding)bind(component, view, R.layout.bid_fragment);
  }
}
