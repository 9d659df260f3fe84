/*
 * Declares the view fields of fragment_building_info and one bindable variable, item, a
 * QqslBuildResponse held in mItem. The subclass implements setItem, which stores the value and
 * schedules a rebind that copies the item's description into etRemark. getItem returns whatever
 * was set last, which may be null. Every static inflate and bind overload targets the
 * fragment_building_info layout, using DataBindingUtil's default component unless one is passed.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.qqslcloudtest.R;

public abstract class FragmentBuildingInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView consEntire;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final TextView textView7;

  /**
   * The subclass reads this during executeBindings and in its inverse text listener. It is written
   * through setItem.
   */
  @Bindable
  protected QqslBuildResponse mItem;

  protected FragmentBuildingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView consEntire, EditText etRemark, RecyclerView reMultimedia,
      RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consEntire = consEntire;
    this.etRemark = etRemark;
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.textView7 = textView7;
  }

  public abstract void setItem(@Nullable QqslBuildResponse Item);

  @Nullable
  public QqslBuildResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that inflates with the given parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingInfoBinding>inflateInternal(inflater, R.layout.fragment_building_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the returned root, which is the
    // consEntire scroll view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingInfoBinding>inflateInternal(inflater, R.layout.fragment_building_info, null, false, component);
  }

  public static FragmentBuildingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast is valid only for a view inflated from
    // fragment_building_info.
    return (FragmentBuildingInfoBinding)bind(component, view, R.layout.fragment_building_info);
  }
}
