package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditAudio;

  @NonNull
  public final TextView tvEditVideo;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvReselect;

  @Bindable
  protected Point mPoint;

  protected FragmentPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRemark, RecyclerView reMultimedia, RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo, TextView tvEdit, TextView tvEditAudio, TextView tvEditVideo, TextView tvPointName, TextView tvPointType, TextView tvRename, TextView tvReselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
    this.tvPointName = tvPointName;
    this.tvPointType = tvPointType;
    this.tvRename = tvRename;
    this.tvReselect = tvReselect;
  }

  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  @NonNull
  public static FragmentPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_point_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointInfoBinding>inflateInternal(inflater, R.layout.fragment_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_point_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointInfoBinding>inflateInternal(inflater, R.layout.fragment_point_info, null, false, component);
  }

  public static FragmentPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointInfoBinding)bind(component, view, R.layout.fragment_point_info);
  }
}
