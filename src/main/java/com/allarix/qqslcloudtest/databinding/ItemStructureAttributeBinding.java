/*
 * Declares the binding type for the structure attribute item: an EditText, an arrow ImageView and
 * a prompt TextView, plus the bound AttributesBeanXXX. The static inflate and bind methods produce
 * an instance for the item_structure_attribute layout, and a subclass supplies setAttribute and
 * the view updates.
 */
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

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;
import com.allarix.qqslcloudtest.R;

public abstract class ItemStructureAttributeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Written only through setAttribute in the subclass; it stays null until something is bound.
   */
  @Bindable
  protected AttributesBeanXXX mAttribute;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located from the layout.
   */
  protected ItemStructureAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivArrow, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setAttribute(@Nullable AttributesBeanXXX attribute);

  @Nullable
  public AttributesBeanXXX getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemStructureAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructureAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStructureAttributeBinding>inflateInternal(inflater, R.layout.item_structure_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStructureAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructureAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemStructureAttributeBinding>inflateInternal(inflater, R.layout.item_structure_attribute, null, false, component);
  }

  public static ItemStructureAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStructureAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated item_structure_attribute layout.
    return (ItemStructureAttributeBinding)bind(component, view, R.layout.item_structure_attribute);
  }
}
