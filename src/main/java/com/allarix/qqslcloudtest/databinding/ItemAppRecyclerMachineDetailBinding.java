/*
 * Exposes the views of the item_app_recycler_machine_detail layout as final fields and holds the
 * MechanicalEquipment item the row shows. The inflate and bind overloads produce the concrete
 * subclass through the data binding runtime. Its setItem stores the item and schedules a pass that
 * writes the name, number and fault into three text views.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

/**
 * Read-only row of a log detail: MechanicalEquipment.
 */
public abstract class ItemAppRecyclerMachineDetailBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once, and each refers to a view inside this binding's
   * root. ffDelete and ivDelete have no bound values, so this class only hands them out.
   */
  @NonNull
  public final android.widget.FrameLayout ffDelete;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.LinearLayout llCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout projectPhase;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvFaultCount;

  @NonNull
  public final android.widget.TextView tvKey;

  /**
   * Change it through setItem so the views are rebound. getItem returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected com.allarix.lib_network.net.response_entity.MechanicalEquipment mItem;

  protected ItemAppRecyclerMachineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ffDelete,
      android.widget.ImageView ivDelete,
      android.widget.LinearLayout ll,
      android.widget.LinearLayout llCount,
      androidx.constraintlayout.widget.ConstraintLayout projectPhase,
      android.widget.TextView tvCount,
      android.widget.TextView tvFaultCount,
      android.widget.TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffDelete = ffDelete;
    this.ivDelete = ivDelete;
    this.ll = ll;
    this.llCount = llCount;
    this.projectPhase = projectPhase;
    this.tvCount = tvCount;
    this.tvFaultCount = tvFaultCount;
    this.tvKey = tvKey;
  }

  public abstract void setItem(@Nullable com.allarix.lib_network.net.response_entity.MechanicalEquipment item);

  @Nullable
  public com.allarix.lib_network.net.response_entity.MechanicalEquipment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppRecyclerMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or root only provides its
    // layout parameters.
    return ViewDataBinding.<ItemAppRecyclerMachineDetailBinding>inflateInternal(inflater, R.layout.item_app_recycler_machine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppRecyclerMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, for callers that attach the view themselves.
    return ViewDataBinding.<ItemAppRecyclerMachineDetailBinding>inflateInternal(inflater, R.layout.item_app_recycler_machine_detail, null, false, component);
  }

  public static ItemAppRecyclerMachineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppRecyclerMachineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout. A view from another layout does not yield this
    // type.
    return (ItemAppRecyclerMachineDetailBinding)bind(component, view, R.layout.item_app_recycler_machine_detail);
  }
}
