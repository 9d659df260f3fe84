/*
 * Exposes the three views of the item_single_attach_text layout as typed final fields. It also
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin passes the layout id to ViewDataBinding, which
 * builds the matching concrete subclass.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.R;

public abstract class ItemSingleAttachTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Subclasses must pass the container, the name text and the number text in this order. The
   * fields are final, so they point at the same views for the binding's whole life.
   */
  protected ItemSingleAttachTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemSingleAttachTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleAttachTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemSingleAttachTextBinding>inflateInternal(inflater, R.layout.item_single_attach_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleAttachTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleAttachTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleAttachTextBinding>inflateInternal(inflater, R.layout.item_single_attach_text, null, false, component);
  }

  public static ItemSingleAttachTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleAttachTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_single_attach_text.
    return (ItemSingleAttachTextBinding)bind(component, view, R.layout.item_single_attach_text);
  }
}
