package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model.DesignAddressBook;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDesignAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBidingCompany;

  @NonNull
  public final TextView tvDeptRespPerson;

  @NonNull
  public final TextView tvDeptRespPersonEmail;

  @NonNull
  public final TextView tvDeptRespPersonTel;

  @NonNull
  public final TextView tvProjectResp;

  @NonNull
  public final TextView tvProjectRespDept;

  @NonNull
  public final TextView tvProjectRespEmail;

  @NonNull
  public final TextView tvProjectRespTel;

  @Bindable
  protected DesignAddressBook mDesignAddressBook;

  protected FragmentDesignAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBidingCompany, TextView tvDeptRespPerson, TextView tvDeptRespPersonEmail, TextView tvDeptRespPersonTel, TextView tvProjectResp, TextView tvProjectRespDept, TextView tvProjectRespEmail, TextView tvProjectRespTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBidingCompany = tvBidingCompany;
    this.tvDeptRespPerson = tvDeptRespPerson;
    this.tvDeptRespPersonEmail = tvDeptRespPersonEmail;
    this.tvDeptRespPersonTel = tvDeptRespPersonTel;
    this.tvProjectResp = tvProjectResp;
    this.tvProjectRespDept = tvProjectRespDept;
    this.tvProjectRespEmail = tvProjectRespEmail;
    this.tvProjectRespTel = tvProjectRespTel;
  }

  public abstract void setDesignAddressBook(@Nullable DesignAddressBook designAddressBook);

  @Nullable
  public DesignAddressBook getDesignAddressBook() {
    return mDesignAddressBook;
  }

  @NonNull
  public static FragmentDesignAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_design_address_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDesignAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignAddressBookBinding>inflateInternal(inflater, R.layout.fragment_design_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_design_address_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDesignAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignAddressBookBinding>inflateInternal(inflater, R.layout.fragment_design_address_book, null, false, component);
  }

  public static FragmentDesignAddressBookBinding bind(@NonNull View view) {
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
  public static FragmentDesignAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDesignAddressBookBinding)bind(component, view, R.layout.fragment_design_address_book);
  }
}
