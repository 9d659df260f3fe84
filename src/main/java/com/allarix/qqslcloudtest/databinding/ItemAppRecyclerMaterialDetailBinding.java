/*
 * Gives typed access to the views of the item_app_recycler_material_detail layout and to the
 * MaterialUse value it shows. Instances come from the inflate overloads or from bind on an
 * existing root view, and all of these go through the data binding library with that layout id.
 * The concrete subclass implements setMaterial and fills the views, while getMaterial returns the
 * stored field.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_network.net.response_entity.MaterialUse;
import com.allarix.qqslcloudtest.R;

public abstract class ItemAppRecyclerMaterialDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, yet the subclass both sets its text from the material and watches it
   * for text changes.
   */
  @NonNull
  public final TextView etValue;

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
  protected MaterialUse mMaterial;

  /**
   * Each view argument is stored into the field of the same name, so the arguments must arrive in
   * this order.
   */
  protected ItemAppRecyclerMaterialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etValue, LinearLayout ll,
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
  public abstract void setMaterial(@Nullable MaterialUse material);

  @Nullable
  public MaterialUse getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static ItemAppRecyclerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppRecyclerMaterialDetailBinding>inflateInternal(inflater, R.layout.item_app_recycler_material_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppRecyclerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemAppRecyclerMaterialDetailBinding>inflateInternal(inflater, R.layout.item_app_recycler_material_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_app_recycler_material_detail, and the
   * result is cast to this type.
   */
  public static ItemAppRecyclerMaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppRecyclerMaterialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAppRecyclerMaterialDetailBinding)bind(component, view, R.layout.item_app_recycler_material_detail);
  }
}
