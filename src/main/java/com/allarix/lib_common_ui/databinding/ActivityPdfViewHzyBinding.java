/*
 * Gives typed fields for R.layout.activity_pdf_view_hzy: back (an ImageView), title (a TextView),
 * pdfview (a PDFView from the barteksc pdfviewer library) and remotePdfRoot (a LinearLayout). It
 * is built either by an inflate overload, with or without a parent ViewGroup, or by bind on a view
 * already inflated from that layout. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overload that performs the call.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed holder for R.layout.activity_pdf_view_hzy: the PDF screen: back button, title, the PDF view and the pager root.
 */
public abstract class ActivityPdfViewHzyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in the argument order back, pdfview, remotePdfRoot, title, which
   * differs from the slot order in its id table.
   */
  protected ActivityPdfViewHzyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, PDFView pdfview, LinearLayout remotePdfRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pdfview = pdfview;
    this.remotePdfRoot = remotePdfRoot;
    this.title = title;
  }

  @NonNull
  public static ActivityPdfViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true the new layout is added under root,
    // otherwise root only shapes its layout params.
    return ViewDataBinding.<ActivityPdfViewHzyBinding>inflateInternal(inflater, R.layout.activity_pdf_view_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewHzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewHzyBinding>inflateInternal(inflater, R.layout.activity_pdf_view_hzy, null, false, component);
  }

  public static ActivityPdfViewHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewHzyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pdf_view_hzy; bind returns the binding for that
    // view and layout id.
    return (ActivityPdfViewHzyBinding)bind(component, view, R.layout.activity_pdf_view_hzy);
  }
}
