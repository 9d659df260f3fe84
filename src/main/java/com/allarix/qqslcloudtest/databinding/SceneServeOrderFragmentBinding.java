/*
 * Exposes the 26 id-bearing views of the scene_serve_order_fragment layout as final fields:
 * thirteen EditText inputs, four FrameLayouts, six LinearLayouts and three plain Views. The root
 * has no field of its own and is reached through getRoot(). The protected constructor sets the
 * fields once, and they never change afterward. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public abstract class SceneServeOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConstructionUnit;

  @NonNull
  public final EditText etConstructionUnitRepresentative;

  @NonNull
  public final EditText etDesignUnit;

  @NonNull
  public final EditText etDesignUnitRepresentative;

  @NonNull
  public final EditText etFillForm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSupervisor;

  @NonNull
  public final EditText etSupervisorRepresentative;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final EditText leaveProblem;

  @NonNull
  public final EditText primaryProblem;

  /**
   * These FrameLayout and LinearLayout fields are ViewGroups. Holding them lets a caller show,
   * hide or restyle a whole group of child views in one call.
   */
  @NonNull
  public final FrameLayout qqslFramelayout;

  @NonNull
  public final FrameLayout qqslFramelayout2;

  @NonNull
  public final FrameLayout qqslFramelayout3;

  @NonNull
  public final FrameLayout qqslFramelayout5;

  @NonNull
  public final LinearLayout qqslLinearlayout2;

  @NonNull
  public final LinearLayout qqslLinearlayout3;

  @NonNull
  public final LinearLayout qqslLinearlayout4;

  @NonNull
  public final LinearLayout qqslLinearlayout5;

  @NonNull
  public final LinearLayout qqslLinearlayout7;

  @NonNull
  public final LinearLayout qqslLinearlayout8;

  @NonNull
  public final View qqslView;

  @NonNull
  public final View qqslView2;

  @NonNull
  public final EditText relateUnitEvaluate;

  @NonNull
  public final EditText resultScheme;

  @NonNull
  public final View viewDivid;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must
   * therefore pass each view in the matching position: swapping two EditText arguments still
   * compiles, but it wires one input to the other's field.
   */
  protected SceneServeOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConstructionUnit, EditText etConstructionUnitRepresentative,
      EditText etDesignUnit, EditText etDesignUnitRepresentative, EditText etFillForm,
      EditText etRemark, EditText etSupervisor, EditText etSupervisorRepresentative,
      EditText etWorkUnit, EditText leaveProblem, EditText primaryProblem,
      FrameLayout qqslFramelayout, FrameLayout qqslFramelayout2, FrameLayout qqslFramelayout3,
      FrameLayout qqslFramelayout5, LinearLayout qqslLinearlayout2,
      LinearLayout qqslLinearlayout3, LinearLayout qqslLinearlayout4,
      LinearLayout qqslLinearlayout5, LinearLayout qqslLinearlayout7,
      LinearLayout qqslLinearlayout8, View qqslView, View qqslView2, EditText relateUnitEvaluate,
      EditText resultScheme, View viewDivid) {
    // The base constructor runs first, setting up the root and its field-listener table sized by
    // _localFieldCount. Only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConstructionUnit = etConstructionUnit;
    this.etConstructionUnitRepresentative = etConstructionUnitRepresentative;
    this.etDesignUnit = etDesignUnit;
    this.etDesignUnitRepresentative = etDesignUnitRepresentative;
    this.etFillForm = etFillForm;
    this.etRemark = etRemark;
    this.etSupervisor = etSupervisor;
    this.etSupervisorRepresentative = etSupervisorRepresentative;
    this.etWorkUnit = etWorkUnit;
    this.leaveProblem = leaveProblem;
    this.primaryProblem = primaryProblem;
    this.qqslFramelayout = qqslFramelayout;
    this.qqslFramelayout2 = qqslFramelayout2;
    this.qqslFramelayout3 = qqslFramelayout3;
    this.qqslFramelayout5 = qqslFramelayout5;
    this.qqslLinearlayout2 = qqslLinearlayout2;
    this.qqslLinearlayout3 = qqslLinearlayout3;
    this.qqslLinearlayout4 = qqslLinearlayout4;
    this.qqslLinearlayout5 = qqslLinearlayout5;
    this.qqslLinearlayout7 = qqslLinearlayout7;
    this.qqslLinearlayout8 = qqslLinearlayout8;
    this.qqslView = qqslView;
    this.qqslView2 = qqslView2;
    this.relateUnitEvaluate = relateUnitEvaluate;
    this.resultScheme = resultScheme;
    this.viewDivid = viewDivid;
  }

  /**
   * Passing a parent lets inflation use its layout parameters. attachToRoot decides whether the
   * new tree is also added to that parent.
   */
  @NonNull
  public static SceneServeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component object, which inflateInternal
   * receives along with the layout id.
   */
  @NonNull
  @Deprecated
  public static SceneServeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneServeOrderFragmentBinding>inflateInternal(inflater, R.layout.scene_serve_order_fragment, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, because no parent is given and attachToRoot is false. The caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static SceneServeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneServeOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneServeOrderFragmentBinding>inflateInternal(inflater, R.layout.scene_serve_order_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from scene_serve_order_fragment. The binding that
   * ViewDataBinding.bind finds for that layout id is cast to this type.
   */
  public static SceneServeOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneServeOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SceneServeOrderFragmentBinding)bind(component, view, R.layout.scene_serve_order_fragment);
  }
}
