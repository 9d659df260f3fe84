/*
 * Gives typed access to the shapenamelistview layout: a text view for the case of no shapes and a
 * list view for the names. The inflate overloads all reach inflateInternal with this layout id.
 * bind wraps a tree already inflated from it. The subclass locates both views and passes them,
 * text view first, to the protected constructor.
 */
package com.allarix.lib_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.R;

public abstract class ShapenamelistviewBinding extends ViewDataBinding {
  /**
   * Both view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView noShapeTextView;

  @NonNull
  public final ListView riverNameListListview;

  protected ShapenamelistviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noShapeTextView, ListView riverNameListListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noShapeTextView = noShapeTextView;
    this.riverNameListListview = riverNameListListview;
  }

  @NonNull
  public static ShapenamelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of the common overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapenamelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShapenamelistviewBinding>inflateInternal(inflater, R.layout.shapenamelistview, root, attachToRoot, component);
  }

  @NonNull
  public static ShapenamelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapenamelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false return the root unattached, without layout
    // parameters from a container.
    return ViewDataBinding.<ShapenamelistviewBinding>inflateInternal(inflater, R.layout.shapenamelistview, null, false, component);
  }

  public static ShapenamelistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapenamelistviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shapenamelistview layout for the cast to succeed.
    return (ShapenamelistviewBinding)bind(component, view, R.layout.shapenamelistview);
  }
}
