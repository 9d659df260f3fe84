/*
 * Holds the single view with an id in the riverlistview_warning layout, a ListView, as a final
 * field. The inflate and bind overloads resolve the layout through the data binding library, which
 * builds the subclass and passes the list to the constructor.
 */
package com.allarix.xining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.R;

public abstract class RiverlistviewWarningBinding extends ViewDataBinding {
  @NonNull
  public final ListView riverNameListListview;

  /**
   * Receives the ListView already located by the subclass and stores it once.
   */
  protected RiverlistviewWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView riverNameListListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riverNameListListview = riverNameListListview;
  }

  @NonNull
  public static RiverlistviewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiverlistviewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.riverlistview_warning against root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<RiverlistviewWarningBinding>inflateInternal(inflater, R.layout.riverlistview_warning, root, attachToRoot, component);
  }

  @NonNull
  public static RiverlistviewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiverlistviewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller places the returned view itself.
    return ViewDataBinding.<RiverlistviewWarningBinding>inflateInternal(inflater, R.layout.riverlistview_warning, null, false, component);
  }

  public static RiverlistviewWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiverlistviewWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast back to this
    // binding.
    return (RiverlistviewWarningBinding)bind(component, view, R.layout.riverlistview_warning);
  }
}
