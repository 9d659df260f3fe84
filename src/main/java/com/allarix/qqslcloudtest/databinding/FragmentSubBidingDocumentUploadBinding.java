package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSubBidingDocumentUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpload;

  @NonNull
  public final ConstraintLayout consCamera;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView recDocument;

  @NonNull
  public final RecyclerView recOnlineDocument;

  protected FragmentSubBidingDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btUpload, ConstraintLayout consCamera, ImageView ivCamera, RecyclerView recDocument, RecyclerView recOnlineDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.consCamera = consCamera;
    this.ivCamera = ivCamera;
    this.recDocument = recDocument;
    this.recOnlineDocument = recOnlineDocument;
  }

  @NonNull
  public static FragmentSubBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_biding_document_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubBidingDocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_sub_biding_document_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_biding_document_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubBidingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubBidingDocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_sub_biding_document_upload, null, false, component);
  }

  public static FragmentSubBidingDocumentUploadBinding bind(@NonNull View view) {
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
  public static FragmentSubBidingDocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubBidingDocumentUploadBinding)bind(component, view, R.layout.fragment_sub_biding_document_upload);
  }
}
