package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allarix.qqslcloudtest.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentOfflineServeOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyEdit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditAudio;

  @NonNull
  public final TextView tvEditVideo;

  protected FragmentOfflineServeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, RecyclerView reMultimedia, RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo, RecyclerView recy, RecyclerView recyEdit, TextView tvEdit, TextView tvEditAudio, TextView tvEditVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.recy = recy;
    this.recyEdit = recyEdit;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
  }

  @NonNull
  public static FragmentOfflineServeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_offline_serve_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineServeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineServeOrderBinding>inflateInternal(inflater, R.layout.fragment_offline_serve_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineServeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_offline_serve_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineServeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineServeOrderBinding>inflateInternal(inflater, R.layout.fragment_offline_serve_order, null, false, component);
  }

  public static FragmentOfflineServeOrderBinding bind(@NonNull View view) {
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
  public static FragmentOfflineServeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfflineServeOrderBinding)bind(component, view, R.layout.fragment_offline_serve_order);
  }
}
