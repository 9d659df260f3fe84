/*
 * Holds the views of the activity_building_info layout (an upload button, a scroll container, a
 * remark field, three media RecyclerViews with their edit labels, an included toolbar) plus one
 * bindable ShapeBuildBean. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed. The
 * concrete subclass implements setItem and the binding work itself.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.qqslcloudtest.R;

public abstract class ActivityBuildingInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btUpload;

  @NonNull
  public final NestedScrollView consEntire;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final RecyclerView reMultimedia;

  @NonNull
  public final RecyclerView reMultimediaAudio;

  @NonNull
  public final RecyclerView reMultimediaVideo;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditAudio;

  @NonNull
  public final TextView tvEditVideo;

  /**
   * Backing value for getItem; stays null until an item is set through the subclass.
   */
  @Bindable
  protected ShapeBuildBean mItem;

  protected ActivityBuildingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpload, NestedScrollView consEntire, EditText etRemark, ToolbarOriginBinding include,
      RecyclerView reMultimedia, RecyclerView reMultimediaAudio, RecyclerView reMultimediaVideo,
      TextView textView7, TextView tvEdit, TextView tvEditAudio, TextView tvEditVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.consEntire = consEntire;
    this.etRemark = etRemark;
    this.include = include;
    // Registers the included toolbar binding as a child of this one, so its rebinds are driven
    // through this binding.
    setContainedBinding(this.include);
    this.reMultimedia = reMultimedia;
    this.reMultimediaAudio = reMultimediaAudio;
    this.reMultimediaVideo = reMultimediaVideo;
    this.textView7 = textView7;
    this.tvEdit = tvEdit;
    this.tvEditAudio = tvEditAudio;
    this.tvEditVideo = tvEditVideo;
  }

  public abstract void setItem(@Nullable ShapeBuildBean item);

  @Nullable
  public ShapeBuildBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null root with attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBuildingInfoBinding>inflateInternal(inflater, R.layout.activity_building_info, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root right away.
    return ViewDataBinding.<ActivityBuildingInfoBinding>inflateInternal(inflater, R.layout.activity_building_info, root, attachToRoot, _bindingComponent);
  }

  public static ActivityBuildingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast
    // expects the view to come from activity_building_info.
    return (ActivityBuildingInfoBinding)bind(_bindingComponent, view, R.layout.activity_building_info);
  }
}
