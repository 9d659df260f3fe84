/*
 * Holds typed references to the views of the fragment_base_info layout: four RecyclerViews and two
 * TextViews, set once in the constructor and exposed as final fields. The subclass finds these
 * views and passes them in. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;

public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final RecyclerView recyItem;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvEdit;

  protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reMultimedia, RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo,
      RecyclerView recyItem, TextView textView7, TextView tvEdit) {
    // The local field count goes to ViewDataBinding, which uses it to size its observable-field
    // tracking; the subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.recyItem = recyItem;
    this.textView7 = textView7;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false, component);
  }

  /**
   * Inflates nothing; it wraps a view that is already inflated.
   */
  public static FragmentBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid if the view came from fragment_base_info, since bind looks the
    // binding up by that layout id.
    return (FragmentBaseInfoBinding)bind(component, view, R.layout.fragment_base_info);
  }
}
