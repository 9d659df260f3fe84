/*
 * Declares the views of a project row and a bindable ProjectListModel, plus static helpers that
 * inflate item_qqsl_lookover_project or wrap an already inflated view. The concrete subclass
 * implements setPojectListModel and writes the model's strings into the text views on rebind. This
 * class holds the view references and keeps the model for getPojectListModel. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;

public abstract class ItemQqslLookoverProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consEntire;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView measurePointNum;

  @NonNull
  public final TextView mediaNum;

  @NonNull
  public final TextView projectModule;

  @NonNull
  public final TextView projectShare;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Holds the model last passed to setPojectListModel; null until one is set.
   */
  @Bindable
  protected ProjectListModel mPojectListModel;

  /**
   * Receives views already located by the subclass. The parameter order, not the layout order,
   * decides which view lands in which field, so a change here needs the same change in the
   * subclass call.
   */
  protected ItemQqslLookoverProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consEntire, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, TextView editTime, ImageView imageView4,
      TextView measurePointNum, TextView mediaNum, TextView projectModule, TextView projectShare,
      TextView textView1, TextView textView2, TextView tvPrepare, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.editTime = editTime;
    this.imageView4 = imageView4;
    this.measurePointNum = measurePointNum;
    this.mediaNum = mediaNum;
    this.projectModule = projectModule;
    this.projectShare = projectShare;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvPrepare = tvPrepare;
    this.tvProjectName = tvProjectName;
  }

  /**
   * Implementations only record the model and schedule a rebind; the text views change when the
   * pending bindings run.
   */
  public abstract void setPojectListModel(@Nullable ProjectListModel pojectListModel);

  @Nullable
  public ProjectListModel getPojectListModel() {
    return mPojectListModel;
  }

  /**
   * attachToRoot decides whether the row is added to root, or whether root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemQqslLookoverProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQqslLookoverProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ItemQqslLookoverProjectBinding>inflateInternal(inflater, R.layout.item_qqsl_lookover_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQqslLookoverProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQqslLookoverProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemQqslLookoverProjectBinding>inflateInternal(inflater, R.layout.item_qqsl_lookover_project, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_qqsl_lookover_project, using the default component.
   */
  public static ItemQqslLookoverProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQqslLookoverProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemQqslLookoverProjectBinding)bind(component, view, R.layout.item_qqsl_lookover_project);
  }
}
