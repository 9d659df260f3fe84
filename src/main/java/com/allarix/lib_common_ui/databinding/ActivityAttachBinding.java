/*
 * Gives typed access to the back ImageView and the recyAttach RecyclerView of
 * R.layout.activity_attach. Callers create it through one of the inflate overloads, or attach it
 * to an existing view with bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated counterpart, which does
 * the work. The concrete subclass supplies the views through the protected constructor.
 */
package com.allarix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;

/**
 * Typed holder for R.layout.activity_attach: the attachment list: a back button and the list of files.
 */
public abstract class ActivityAttachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyAttach;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views go into
   * final fields and are never reassigned.
   */
  protected ActivityAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView recyAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyAttach = recyAttach;
  }

  @NonNull
  public static ActivityAttachBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachBinding>inflateInternal(inflater, R.layout.activity_attach, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAttachBinding>inflateInternal(inflater, R.layout.activity_attach, null, false, component);
  }

  public static ActivityAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttachBinding)bind(component, view, R.layout.activity_attach);
  }
}
