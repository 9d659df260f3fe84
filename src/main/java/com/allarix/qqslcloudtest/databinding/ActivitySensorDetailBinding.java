/*
 * Declares typed handles for the sensor detail screen, a nested toolbar binding and one bindable
 * sensor variable. The protected constructor stores each view once in a public final field and
 * links the toolbar binding as a child of this one. The sensor is set through the abstract
 * setSensor, which a subclass implements, and read back through getSensor. The static inflate and
 * bind overloads without a component argument fetch the default component. They then forward to
 * the deprecated overloads, which call into the base class with the activity_sensor_detail layout.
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

import com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse;
import com.allarix.qqslcloudtest.R;

public abstract class ActivitySensorDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEntire;

  /**
   * include is a binding for the embedded toolbar layout rather than a view, and its views are
   * reached through it.
   */
  @NonNull
  public final com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include;

  /**
   * Like every view field here, this is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView tvDesignCompany;

  @NonNull
  public final android.widget.TextView tvProjectNo;

  @NonNull
  public final android.widget.TextView tvProjectOrigin;

  @NonNull
  public final android.widget.TextView tvProjectProgress;

  @NonNull
  public final android.widget.TextView tvProjectType;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Holds the sensor written by the subclass's setSensor. getSensor returns it, and it is null
   * until set.
   */
  @Bindable
  protected QqslSensorDetailResponse mSensor;

  /**
   * Views must be passed in field order. Most are TextViews of one type, so a swapped argument
   * would compile and bind the wrong view.
   */
  protected ActivitySensorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      com.allarix.lib_common_ui.databinding.ToolbarOriginBinding include,
      android.widget.TextView textView1, android.widget.TextView textView2,
      android.widget.TextView textView4, android.widget.TextView textView6,
      android.widget.TextView textView7, android.widget.TextView textView8,
      android.widget.TextView tvDesignCompany, android.widget.TextView tvProjectNo,
      android.widget.TextView tvProjectOrigin, android.widget.TextView tvProjectProgress,
      android.widget.TextView tvProjectType, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.include = include;
    // Runs right after include is assigned because it is given that field. It ties the toolbar
    // binding to this one as its container.
    setContainedBinding(this.include);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvDesignCompany = tvDesignCompany;
    this.tvProjectNo = tvProjectNo;
    this.tvProjectOrigin = tvProjectOrigin;
    this.tvProjectProgress = tvProjectProgress;
    this.tvProjectType = tvProjectType;
    this.tvTime = tvTime;
  }

  /**
   * Each implementation decides how a new sensor is stored and whether it triggers a rebind.
   */
  public abstract void setSensor(@Nullable QqslSensorDetailResponse sensor);

  @Nullable
  public QqslSensorDetailResponse getSensor() {
    return mSensor;
  }

  @NonNull
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with a null parent and attachToRoot false, which returns a detached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySensorDetailBinding>inflateInternal(inflater, R.layout.activity_sensor_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivitySensorDetailBinding>inflateInternal(inflater, R.layout.activity_sensor_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivitySensorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySensorDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for an already inflated view, and
    // the result is cast to this type.
    return (ActivitySensorDetailBinding)bind(bindingComponent, view, R.layout.activity_sensor_detail);
  }
}
