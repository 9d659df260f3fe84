/*
 * Exposes the views of the item_already_accept_list layout as final fields and holds the
 * CheckAcceptListResponse that the row displays. The static inflate and bind overloads get an
 * instance from the data binding runtime, which builds the concrete subclass. That subclass's
 * setViewModel stores the response and schedules a pass that copies its fields into the text
 * views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Row of the accepted list: phase, status, applicant and time of one CheckAcceptListResponse.
 */
public abstract class ItemAlreadyAcceptListBinding extends ViewDataBinding {
  /**
   * The constructor fills each of the seven view fields once, from the subclass's lookup of the
   * inflated tree, and no field is ever reassigned, so each stays tied to this binding's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEntire;

  @NonNull
  public final android.widget.TextView editTime;

  @NonNull
  public final android.widget.TextView imageView4;

  @NonNull
  public final android.widget.TextView imageView5;

  @NonNull
  public final android.widget.TextView projectModule;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * Read by getViewModel and by the subclass's binding pass. Assigning it directly instead of
   * through setViewModel leaves the texts unchanged.
   */
  @Bindable
  protected com.allarix.lib_network.net.response_entity.CheckAcceptListResponse mViewModel;

  protected ItemAlreadyAcceptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      android.widget.TextView editTime,
      android.widget.TextView imageView4,
      android.widget.TextView imageView5,
      android.widget.TextView projectModule,
      android.widget.TextView tvFinish,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.editTime = editTime;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.projectModule = projectModule;
    this.tvFinish = tvFinish;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setViewModel(@Nullable com.allarix.lib_network.net.response_entity.CheckAcceptListResponse viewModel);

  @Nullable
  public com.allarix.lib_network.net.response_entity.CheckAcceptListResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlreadyAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_already_accept_list. The row is added to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemAlreadyAcceptListBinding>inflateInternal(inflater, R.layout.item_already_accept_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlreadyAcceptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that add the view to a container themselves.
    return ViewDataBinding.<ItemAlreadyAcceptListBinding>inflateInternal(inflater, R.layout.item_already_accept_list, null, false, component);
  }

  public static ItemAlreadyAcceptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadyAcceptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_already_accept_list layout, since the cast
    // relies on the runtime mapping that layout id to this type.
    return (ItemAlreadyAcceptListBinding)bind(component, view, R.layout.item_already_accept_list);
  }
}
