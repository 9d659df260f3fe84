/*
 * Holds the sixteen views of the lookpatrolrecorddetails_irrigation layout as final public fields.
 * Static factories inflate that layout or attach to a view already inflated from it. Three
 * GridViews, photoGridView, voideGridView and audioGridView, each come with a TextView of matching
 * prefix. The overloads without a component pass DataBindingUtil's default component on; inflate
 * ends in ViewDataBinding.inflateInternal with the layout id and bind in ViewDataBinding.bind.
 */
package com.allarix.irrigation.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.R;

/**
 * Fields are sorted by name rather than by position in the layout, and the subclass relies on that
 * order when it fills the constructor.
 */
public abstract class LookpatrolrecorddetailsIrrigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final TextView address;

  @NonNull
  public final GridView audioGridView;

  @NonNull
  public final TextView audioNumber;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView coor;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final GridView photoGridView;

  @NonNull
  public final TextView photoNumber;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView type;

  @NonNull
  public final GridView voideGridView;

  @NonNull
  public final TextView voideNumber;

  /**
   * Parameters are positional: swapping two of the same view type, such as two TextViews, still
   * compiles but puts each view in the other's field.
   */
  protected LookpatrolrecorddetailsIrrigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addLinear, TextView address, GridView audioGridView,
      TextView audioNumber, LinearLayout back, TextView content, TextView coor, TextView description,
      LinearLayout linearName, GridView photoGridView, TextView photoNumber, TextView titleName,
      TextView tvBuildName, TextView type, GridView voideGridView, TextView voideNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinear = addLinear;
    this.address = address;
    this.audioGridView = audioGridView;
    this.audioNumber = audioNumber;
    this.back = back;
    this.content = content;
    this.coor = coor;
    this.description = description;
    this.linearName = linearName;
    this.photoGridView = photoGridView;
    this.photoNumber = photoNumber;
    this.titleName = titleName;
    this.tvBuildName = tvBuildName;
    this.type = type;
    this.voideGridView = voideGridView;
    this.voideNumber = voideNumber;
  }

  @NonNull
  public static LookpatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false uses root only for layout params; the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookpatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LookpatrolrecorddetailsIrrigationBinding>inflateInternal(inflater, R.layout.lookpatrolrecorddetails_irrigation, root, attachToRoot, component);
  }

  @NonNull
  public static LookpatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate but with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookpatrolrecorddetailsIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<LookpatrolrecorddetailsIrrigationBinding>inflateInternal(inflater, R.layout.lookpatrolrecorddetails_irrigation, null, false, component);
  }

  public static LookpatrolrecorddetailsIrrigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookpatrolrecorddetailsIrrigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from lookpatrolrecorddetails_irrigation, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (LookpatrolrecorddetailsIrrigationBinding)bind(component, view, R.layout.lookpatrolrecorddetails_irrigation);
  }
}
