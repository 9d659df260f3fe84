/*
 * Binding for one list row of the item_app_recycler_member_place_text layout: it holds typed
 * references to eleven of its views plus one bindable MemberPlaceItem. All inflate overloads end
 * in inflateInternal with that layout id, and the bind overloads wrap a view that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so a subclass supplies setItem.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.entity.MemberPlaceItem;
import com.allarix.qqslcloudtest.R;

/**
 * View holder for the item_app_recycler_member_place_text layout. Each final field is one view from
 * that layout, and mItem is the MemberPlaceItem whose number the edit field shows and edits.
 */
public abstract class ItemAppRecyclerMemberPlaceTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consCount;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout ffDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ConstraintLayout projectPhase;

  @NonNull
  public final LinearLayout qqslLinearlayout11;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvQuality;

  /**
   * Holds whatever setItem stored. It starts as Java's default null, so getItem returns null until
   * an item is set.
   */
  @Bindable
  protected MemberPlaceItem mItem;

  /**
   * The views arrive already located. The argument order of the subclass call must match this
   * parameter list, since two ConstraintLayouts, two EditTexts and three LinearLayouts could
   * otherwise be swapped without a compile error.
   */
  protected ItemAppRecyclerMemberPlaceTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consCount,
      EditText edCount, EditText etValue, FrameLayout ffDelete,
      ImageView ivDelete, LinearLayout ll, LinearLayout llCount,
      ConstraintLayout projectPhase, LinearLayout qqslLinearlayout11, TextView tvKey,
      TextView tvQuality) {
    // Java requires the super call first. It records the component, root view and local field
    // count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.consCount = consCount;
    this.edCount = edCount;
    this.etValue = etValue;
    this.ffDelete = ffDelete;
    this.ivDelete = ivDelete;
    this.ll = ll;
    this.llCount = llCount;
    this.projectPhase = projectPhase;
    this.qqslLinearlayout11 = qqslLinearlayout11;
    this.tvKey = tvKey;
    this.tvQuality = tvQuality;
  }

  /**
   * Null is accepted. edCount then shows empty text and tvKey shows "null:".
   */
  public abstract void setItem(@Nullable MemberPlaceItem item);

  @Nullable
  public MemberPlaceItem getItem() {
    // Returns the stored reference as is, with no copy.
    return mItem;
  }

  @NonNull
  public static ItemAppRecyclerMemberPlaceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMemberPlaceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is left for the
    // adapter to attach.
    return ViewDataBinding.<ItemAppRecyclerMemberPlaceTextBinding>inflateInternal(inflater, R.layout.item_app_recycler_member_place_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppRecyclerMemberPlaceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecyclerMemberPlaceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the inflated row has no layout parameters from any container.
    return ViewDataBinding.<ItemAppRecyclerMemberPlaceTextBinding>inflateInternal(inflater, R.layout.item_app_recycler_member_place_text, null, false, component);
  }

  public static ItemAppRecyclerMemberPlaceTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component. The layout id tells the data binding library which binding
   * to build.
   */
  @Deprecated
  public static ItemAppRecyclerMemberPlaceTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_app_recycler_member_place_text layout for this cast to hold.
    return (ItemAppRecyclerMemberPlaceTextBinding)bind(component, view, R.layout.item_app_recycler_member_place_text);
  }
}
