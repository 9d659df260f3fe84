/*
 * Shows server files in a RecyclerView; each row's kind comes from the extension of its name,
 * which bind also writes back into the bean with setType. An .mp4 loads the download URL as a
 * thumbnail under a video icon, an .mp3 shows a blue tile with an audio icon, and anything else
 * loads the URL as an image. Tapping a row's picture calls the subclass's onclick with its
 * position.
 */
package com.allarix.qqslcloudtest.adapter.mediaonlineadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemMultimediaOnlinePictureBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class MultimediaOnlineAdapter extends RecyclerView.Adapter<MultimediaOnlineAdapter.ViewHolder> {
    /**
     * The constructor copies the caller's list; setList and addList change it without notifying,
     * so the caller must refresh the adapter.
     */
    private List<FilesBean> list = new ArrayList<>();
    private boolean isDelete;
    private Activity activity;
    private String currentPhotoPath;
    protected MultimediaOnlineAdapter(Activity activity, List<FilesBean> list) {
        this.list.addAll(list);
        this.isDelete = false;
        this.activity = activity;
    }

    public void addList(FilesBean bean) {
        list.add(0, bean);
    }

    public void deleteSwitch() {
        if (isDelete) {
            isDelete = false;
        } else {
            isDelete = true;
        }
        notifyDataSetChanged();
    }

    public List<FilesBean> getList() {
        return list;
    }

    public void setList(List<FilesBean> list) {
        this.list = list;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    @NonNull
    @Override
    public MultimediaOnlineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMultimediaOnlinePictureBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_multimedia_online_picture, parent, false);
        ViewHolder holder = new MultimediaOnlineAdapter.ViewHolder(bind);
        // Holders are never recycled, so no view state from one row's bind carries into another
        // row.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MultimediaOnlineAdapter.ViewHolder holder, int position) {
        FilesBean entity = list.get(position);

        // 请求服务器资源前的类型匹配 显示信息
        if (entity.getDownloadUrl() != null && !entity.getDownloadUrl().isEmpty()) {
            String fullName = entity.getName();
            // 取文件扩展名（含点）判断视频、音频或图片
            int dotIndex = fullName.lastIndexOf(".");
            String type = dotIndex >= 0 ? fullName.substring(dotIndex) : "";
            entity.setType(type);

            // The match is case-sensitive, so "clip.MP4" yields ".MP4" and is loaded as an image.
            if (".mp4".equals(type)){
                // 显示文件原图
                ImageLoaderManager.getInstance().displayImageForView(holder.getBinding().ivBigPicture, entity.getDownloadUrl());
                holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
                holder.getBinding().ivPicture.setImageResource(R.mipmap.video);
            } else if (".mp3".equals(type)) {
                // 音频
                holder.getBinding().ivBigPicture.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
                holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
                holder.getBinding().ivPicture.setImageResource(R.mipmap.audio);
            }else {
                ImageLoaderManager.getInstance().displayImageForView(holder.getBinding().ivBigPicture, entity.getDownloadUrl());
                holder.getBinding().ivPicture.setVisibility(View.GONE);
            }

            // position is fixed at bind time and is only refreshed when the row is bound again.
            holder.getBinding().ivBigPicture.setOnClickListener(v -> {
                // 点击放大
                onclick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 点击图片放大
     */
    public abstract void onclick(int position);

    /**
     * Wraps the row binding so bind code reaches ivBigPicture and ivPicture directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMultimediaOnlinePictureBinding mBinding;

        public ViewHolder(ItemMultimediaOnlinePictureBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemMultimediaOnlinePictureBinding getBinding() {
            return mBinding;
        }
    }
}
