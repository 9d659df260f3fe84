package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCruiseManagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CruiseManagerModel mPojectListModel;

  protected ItemCruiseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView image, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.tvName = tvName;
  }

  public abstract void setPojectListModel(@Nullable CruiseManagerModel pojectListModel);

  @Nullable
  public CruiseManagerModel getPojectListModel() {
    return mPojectListModel;
  }

  @NonNull
  public static ItemCruiseManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cruise_manager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCruiseManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCruiseManagerBinding>inflateInternal(inflater, R.layout.item_cruise_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCruiseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cruise_manager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCruiseManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCruiseManagerBinding>inflateInternal(inflater, R.layout.item_cruise_manager, null, false, component);
  }

  public static ItemCruiseManagerBinding bind(@NonNull View view) {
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
  public static ItemCruiseManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCruiseManagerBinding)bind(component, view, R.layout.item_cruise_manager);
  }
}
