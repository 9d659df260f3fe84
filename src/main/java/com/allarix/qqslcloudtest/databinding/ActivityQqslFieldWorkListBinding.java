/*
 * Holds the views of the field-work list layout as public final fields, so callers reach the
 * search view, the RecyclerView and the text views without searching the tree. The inflate
 * overloads inflate R.layout.activity_qqsl_field_work_list through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view of that
 * layout. The short forms supply DataBindingUtil.getDefaultComponent(). The protected constructor
 * only stores the views a subclass resolves.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;

/**
 * None of the fields is a nested binding, so no child binding is registered here, unlike layouts
 * whose include maps to a binding class.
 */
public abstract class ActivityQqslFieldWorkListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final ConstraintLayout consScreen;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as a plain View rather than a binding class, so no setContainedBinding call follows its
   * assignment, and anything inside it is reached from this View.
   */
  @NonNull
  public final View include;

  @NonNull
  public final TextView measurePointNum;

  @NonNull
  public final TextView mediaNum;

  @NonNull
  public final TextView projectModule;

  @NonNull
  public final RecyclerView recFields;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDivided;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectStatus;

  /**
   * The argument order must match the subclass's call exactly. Six parameters are
   * ConstraintLayouts and nine are TextViews, so a swap would compile yet attach the wrong widget
   * to a field.
   */
  protected ActivityQqslFieldWorkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, ConstraintLayout consEntire,
      ConstraintLayout consScreen, ConstraintLayout consSearch, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      FrameLayout frameLayout, View include, TextView measurePointNum, TextView mediaNum,
      TextView projectModule, RecyclerView recFields, SearchView svSearch, TextView textView1,
      TextView textView2, TextView textView6, TextView tvDivided, TextView tvProjectName,
      TextView tvProjectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.consEntire = consEntire;
    this.consScreen = consScreen;
    this.consSearch = consSearch;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout = frameLayout;
    this.include = include;
    this.measurePointNum = measurePointNum;
    this.mediaNum = mediaNum;
    this.projectModule = projectModule;
    this.recFields = recFields;
    this.svSearch = svSearch;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.tvDivided = tvDivided;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ActivityQqslFieldWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityQqslFieldWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQqslFieldWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also reached from the three-argument overload. The component is passed through unchanged to
    // inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityQqslFieldWorkListBinding>inflateInternal(inflater, R.layout.activity_qqsl_field_work_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQqslFieldWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQqslFieldWorkListBinding>inflateInternal(inflater, R.layout.activity_qqsl_field_work_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_qqsl_field_work_list. The cast assumes the
   * library returns this binding type for that layout id.
   */
  public static ActivityQqslFieldWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQqslFieldWorkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQqslFieldWorkListBinding)bind(component, view, R.layout.activity_qqsl_field_work_list);
  }
}
