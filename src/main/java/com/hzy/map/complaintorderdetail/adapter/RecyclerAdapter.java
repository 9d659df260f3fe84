/*
 * Binds a list of complaint images into thumbnail cells loaded with Glide. Tapping any cell
 * collects the URLs of every image and opens ImagePagerActivity at the tapped position, so the
 * pager can page through all photos starting from that one.
 */
package com.hzy.map.complaintorderdetail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.bumptech.glide.Glide;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;
import com.mirerio.hzy.android.xin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉照片: 每格一张缩略图, 点开后可左右翻看全部照片。
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private final List<ComplaintDetail.ImageBean> images;
    private final Activity activity;

    /**
     * A null list shows no photos.
     */
    public RecyclerAdapter(List<ComplaintDetail.ImageBean> images, Activity activity) {
        this.images = images == null ? new ArrayList<>() : images;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity).load(images.get(position).getFileUrl()).into(holder.image);
        holder.image.setOnClickListener(v -> {
            // The URL list is rebuilt on each tap from the whole list, in list order. For example,
            // tapping the third of five photos sends all five URLs with index 2.
            ArrayList<String> urls = new ArrayList<>();
            for (ComplaintDetail.ImageBean image : images) {
                urls.add(image.getFileUrl());
            }
            Intent intent = new Intent(activity, ImagePagerActivity.class);
            // The start index is the position this cell was bound at.
            intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, position);
            intent.putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, urls);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds the single image view of item_single_image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
        }
    }
}
