package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBidingDocumentUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected DocumentIntro mDocumentIntro;

  protected ItemBidingDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cons, ImageView ivDocument, ImageView ivPicture, TextView tvDocumentName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.ivDocument = ivDocument;
    this.ivPicture = ivPicture;
    this.tvDocumentName = tvDocumentName;
    this.tvSize = tvSize;
  }

  public abstract void setDocumentIntro(@Nullable DocumentIntro documentIntro);

  @Nullable
  public DocumentIntro getDocumentIntro() {
    return mDocumentIntro;
  }

  @NonNull
  public static ItemBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_biding_document_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidingDocumentUploadBinding>inflateInternal(inflater, R.layout.item_biding_document_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_biding_document_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBidingDocumentUploadBinding>inflateInternal(inflater, R.layout.item_biding_document_upload, null, false, component);
  }

  public static ItemBidingDocumentUploadBinding bind(@NonNull View view) {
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
  public static ItemBidingDocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidingDocumentUploadBinding)bind(component, view, R.layout.item_biding_document_upload);
  }
}
