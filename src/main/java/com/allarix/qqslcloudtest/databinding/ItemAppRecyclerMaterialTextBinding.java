/*
 * Gives typed access to the views of the item_app_recycler_material_text layout and to the
 * MaterialX value it shows. Instances come from the inflate overloads or from bind on an existing
 * root view, and all of these pass that layout id to the data binding library. The concrete
 * subclass implements setMaterial and keeps the editable etValue in step with the value, while
 * getMaterial returns the stored field.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.MaterialX;
import com.allarix.qqslcloudtest.R;

public abstract class ItemAppRecyclerMaterialTextBinding extends ViewDataBinding {
  /**
   * An EditText whose text the subclass both fills from the material and reads back into it.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout projectPhase;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvQuality;

  /**
   * Holds the value last passed to setMaterial and stays null until then; getMaterial returns it
   * unchanged.
   */
  @Bindable
  protected MaterialX mMaterial;

  /**
   * Each view argument is stored into the field of the same name, so the arguments must arrive in
   * this order.
   */
  protected ItemAppRecyclerMaterialTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etValue, LinearLayout ll,
      ConstraintLayout projectPhase, TextView tvKey, TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ll = ll;
    this.projectPhase = projectPhase;
    this.tvKey = tvKey;
    this.tvQuality = tvQuality;
  }

  /**
   * Left abstract so the subclass can store the value, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setMaterial(@Nullable MaterialX material);

  @Nullable
  public MaterialX getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static ItemAppRecyclerMaterialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMaterialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppRecyclerMaterialTextBinding>inflateInternal(inflater, R.layout.item_app_recycler_material_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppRecyclerMaterialTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMaterialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemAppRecyclerMaterialTextBinding>inflateInternal(inflater, R.layout.item_app_recycler_material_text, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_app_recycler_material_text, and the
   * result is cast to this type.
   */
  public static ItemAppRecyclerMaterialTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppRecyclerMaterialTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAppRecyclerMaterialTextBinding)bind(component, view, R.layout.item_app_recycler_material_text);
  }
}
