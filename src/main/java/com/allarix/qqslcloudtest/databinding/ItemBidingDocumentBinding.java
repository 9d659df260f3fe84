package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBidingDocumentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected ProjectQqslUnitResponse.ElementsBean mElementsBean;

  protected ItemBidingDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivArrow, ImageView ivCalendar, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setElementsBean(@Nullable ProjectQqslUnitResponse.ElementsBean elementsBean);

  @Nullable
  public ProjectQqslUnitResponse.ElementsBean getElementsBean() {
    return mElementsBean;
  }

  @NonNull
  public static ItemBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_biding_document, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidingDocumentBinding>inflateInternal(inflater, R.layout.item_biding_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBidingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_biding_document, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBidingDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBidingDocumentBinding>inflateInternal(inflater, R.layout.item_biding_document, null, false, component);
  }

  public static ItemBidingDocumentBinding bind(@NonNull View view) {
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
  public static ItemBidingDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidingDocumentBinding)bind(component, view, R.layout.item_biding_document);
  }
}
