/*
 * Holds the views of fragment_check_accept as final fields: two Buttons, two EditTexts, a
 * ConstraintLayout, a LinearLayout and a TextView. It also declares one bindable String variable,
 * text, kept in mText. The subclass implements setText, and getText returns the last stored value
 * or null. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * the fragment_check_accept layout id, using DataBindingUtil's default component unless a
 * component is given.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public abstract class FragmentCheckAcceptBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCheckContent;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ConstraintLayout projectPhase;

  @NonNull
  public final LinearLayout qqslLinearlayout10;

  @NonNull
  public final TextView tvSelect;

  /**
   * Set through setText, either directly or by setVariable with BR.text in the subclass.
   */
  @Bindable
  protected String mText;

  protected FragmentCheckAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, Button btSubmit, EditText etCheckContent, EditText etRemark,
      ConstraintLayout projectPhase, LinearLayout qqslLinearlayout10, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSubmit = btSubmit;
    this.etCheckContent = etCheckContent;
    this.etRemark = etRemark;
    this.projectPhase = projectPhase;
    this.qqslLinearlayout10 = qqslLinearlayout10;
    this.tvSelect = tvSelect;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentCheckAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckAcceptBinding>inflateInternal(inflater, R.layout.fragment_check_accept, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckAcceptBinding>inflateInternal(inflater, R.layout.fragment_check_accept, null, false, component);
  }

  public static FragmentCheckAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only for a view inflated from
    // fragment_check_accept.
    return (FragmentCheckAcceptBinding)bind(component, view, R.layout.fragment_check_accept);
  }
}
