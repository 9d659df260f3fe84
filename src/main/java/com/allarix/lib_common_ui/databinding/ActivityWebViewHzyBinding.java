/*
 * Provides the back ImageView, the title and tittleRight TextViews and the WebView of
 * R.layout.activity_web_view_hzy as final fields. Callers get an instance from inflate, which
 * creates the views, or from bind, which attaches to views inflated earlier. Every path without a
 * component argument adds DataBindingUtil.getDefaultComponent() and calls the @Deprecated overload
 * that carries the layout id.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.activity_web_view_hzy: the web page screen: back button, title, the attachment button and the web view.
 */
public abstract class ActivityWebViewHzyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tittleRight;

  @NonNull
  public final WebView webview;

  /**
   * The field order here matches the subclass slots 1 to 4, so bindings[1] becomes back and
   * bindings[4] becomes webview.
   */
  protected ActivityWebViewHzyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title, TextView tittleRight, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.tittleRight = tittleRight;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewHzyBinding>inflateInternal(inflater, R.layout.activity_web_view_hzy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewHzyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so the root comes back detached
    // and without parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewHzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewHzyBinding>inflateInternal(inflater, R.layout.activity_web_view_hzy, null, false, component);
  }

  public static ActivityWebViewHzyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewHzyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_web_view_hzy.
    return (ActivityWebViewHzyBinding)bind(component, view, R.layout.activity_web_view_hzy);
  }
}
