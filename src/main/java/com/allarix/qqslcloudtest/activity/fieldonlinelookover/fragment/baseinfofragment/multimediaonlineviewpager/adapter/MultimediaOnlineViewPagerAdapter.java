/*
 * Binds each FilesBean to one pager page and chooses the page's behaviour from its type string.
 * .mp4 shows a preview with a play icon that starts the page's VideoView, .mp3 shows an audio icon
 * that plays through the MediaPlayer handed in by the activity, and any other type is shown as an
 * image. That one MediaPlayer is shared by every page, so starting audio on one page resets
 * whatever another page loaded, and detaching a page pauses it. Subclasses must supply itemClick.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.multimediaonlineviewpager.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.databinding.ItemSingleImageWithVideoBinding;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_network.net.response_entity.FilesBean;

import java.io.IOException;
import java.util.List;

public abstract class MultimediaOnlineViewPagerAdapter extends RecyclerView.Adapter<MultimediaOnlineViewPagerAdapter.ViewHolder> {

    private List<FilesBean> list;
    private Activity activity;
    /**
     * Owned and released by the activity; this adapter only resets, starts and pauses it.
     */
    private MediaPlayer play;

    protected MultimediaOnlineViewPagerAdapter(Activity activity, List<FilesBean> list, MediaPlayer play) {
        this.list = list;
        this.activity = activity;
        this.play = play;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSingleImageWithVideoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_single_image_with_video,
                parent,
                false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Holders are kept out of the recycle pool, so a page's click listeners and video state
        // are not reused for another file.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Leaving the window stops this page's video and pauses the shared player, so swiping away
        // silences both video and audio.
        holder.binding.vv.stopPlayback();
        play.pause();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSingleImageWithVideoBinding binding = holder.getBinding();
        FilesBean bean = list.get(position);
        String type = bean.getType();
        // The type is matched with its leading dot and exact case, so ".MP4" or "mp4" falls
        // through to the image branch.
        if (".mp4".equals(type)) {
            //缩略图
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // The image loader is given the video's own URL for ivImage, which serves as the
            // preview until playback starts.
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, bean.getDownloadUrl());
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.video);
            // Clicking the play icon points the VideoView at the URL with a fresh MediaController
            // and starts a looping fade on the icon; playback begins only in onPrepared, which
            // also hides the preview and the icon.
            binding.ivPicture.setOnClickListener(view -> {
                binding.vv.setVisibility(View.VISIBLE);
                //视频播放
                String url = bean.getDownloadUrl();
                binding.vv.setVideoPath(url);
                MediaController mc = new MediaController(activity);
                // 显示视频控制条
                binding.vv.setMediaController(mc);
                ObjectAnimator objectAnimator = AnimationUtils.getInstance().loopFade(binding.ivPicture, 2000);
                // 准备完成后开始播放视频
                binding.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.vv.setVisibility(View.VISIBLE);
                        // Sets the fade animator's repeat count to 1 now that the video is ready
                        // to play.
                        objectAnimator.setRepeatCount(1);
                        binding.ivPicture.setVisibility(View.GONE);
                        binding.vv.start();
                    }
                });
            });
        } else if (".mp3".equals(type)) {
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
            // Resource 0 clears any drawable so that only the deep blue background shows behind
            // the audio icon.
            binding.ivImage.setImageResource(0);
            binding.vv.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.audio);
            binding.consAll.setTag(bean.getDownloadUrl());
            binding.ivPicture.setOnClickListener(view -> {
                String url = bean.getDownloadUrl();
                playMP3(binding.ivPicture, url);
            });
        } else {
            // Every other type is treated as a picture loaded straight from its download URL, with
            // the video view hidden.
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, bean.getDownloadUrl());
            binding.vv.setVisibility(View.GONE);
        }
    }

    /**
     * Plays url through the shared player: reset returns it to the idle state so setDataSource is
     * allowed even if another file was loaded, and prepareAsync buffers without blocking, with the
     * prepared listener starting playback. When playback completes, the icon's fade gets a repeat
     * count of 1. An IOException from setDataSource is only printed, leaving the player reset and
     * silent.
     */
    private void playMP3(ImageView ivPicture, String url) {
        try {
            play.reset();//初始化
            play.setDataSource(url);//音频路径
            play.setOnPreparedListener(mp -> mp.start());//播放
            play.prepareAsync();//缓冲
            ObjectAnimator objectAnimator = AnimationUtils.getInstance().loopFade(ivPicture, 2000);
            //音乐播放完毕的监听器
            play.setOnCompletionListener(mp -> {
                objectAnimator.setRepeatCount(1);
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract void itemClick();

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSingleImageWithVideoBinding binding;

        public ViewHolder(ItemSingleImageWithVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSingleImageWithVideoBinding getBinding() {
            return binding;
        }
    }
}
