/*
 * Shows one page per local path and picks the page kind from the type of the File record at the
 * same index. An image is loaded straight into the page. Video and audio first show a play icon
 * and start only when it is tapped: video plays in the page's VideoView, audio in the MediaPlayer
 * the activity owns, while the icon fades in a loop. The player and the current fade animator are
 * shared by all pages, so only one audio clip plays at a time.
 */
package com.allarix.lib_common_ui.activity.multimediaviewpager.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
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
import com.allarix.lib_water_base.entity.File;

import java.io.IOException;
import java.util.List;

/**
 * 本地多媒体一页一个：图片直接显示；视频（video/mp4）与音频（audio/mpeg）显示播放图标，点击后播放。
 */
public class MultimediaViewPagerAdapter extends RecyclerView.Adapter<MultimediaViewPagerAdapter.ViewHolder> {
    public static final String TYPE_VIDEO = "video/mp4";
    public static final String TYPE_AUDIO = "audio/mpeg";

    private final Activity activity;
    private final List<String> paths;
    private final List<File> files;
    private final MediaPlayer play;
    /**
     * Holds the fade of whichever audio icon was started last.
     */
    private ObjectAnimator fadeAnimator;

    /**
     * paths 与 files 一一对应：paths 是本地路径，files 提供类型
     */
    public MultimediaViewPagerAdapter(Activity activity, List<String> paths, List<File> files, MediaPlayer play) {
        this.activity = activity;
        this.paths = paths;
        this.files = files;
        this.play = play;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSingleImageWithVideoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_single_image_with_video, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // play and fadeAnimator are shared, so detaching any page pauses whatever audio is playing
        // and ends the current fade, even if they belong to another page.
        holder.binding.vv.stopPlayback();
        if (fadeAnimator != null) {
            fadeAnimator.end();
        }
        if (play.isPlaying()) {
            play.pause();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSingleImageWithVideoBinding binding = holder.binding;
        String path = paths.get(position);
        // files may be shorter than paths. With 3 paths and 2 records, page 2 gets a null type and
        // falls to the image branch.
        String type = position < files.size() ? files.get(position).getType() : null;
        // Holders are recycled, so the views are reset first. Otherwise a page that last played a
        // video could keep its VideoView showing.
        binding.vv.setVisibility(View.GONE);
        binding.ivImage.setVisibility(View.VISIBLE);
        if (TYPE_VIDEO.equals(type)) {
            // Clears the picture left over from a recycled holder.
            binding.ivImage.setImageResource(0);
            binding.ivPicture.setVisibility(View.VISIBLE);
            binding.ivPicture.setImageResource(R.mipmap.video);
            binding.ivPicture.setOnClickListener(view -> {
                binding.vv.setVisibility(View.VISIBLE);
                // Each click captures the path from this bind. A later bind replaces the listener,
                // so a recycled holder never plays an old path.
                binding.vv.setVideoPath(path);
                binding.vv.setMediaController(new MediaController(activity));
                // The image and icon stay visible until the video is ready to play, so the page is
                // not blank while it loads.
                binding.vv.setOnPreparedListener(mp -> {
                    binding.ivImage.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.vv.start();
                });
            });
        } else if (TYPE_AUDIO.equals(type)) {
            binding.ivImage.setImageResource(0);
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
            binding.ivPicture.setVisibility(View.VISIBLE);
            binding.ivPicture.setImageResource(R.mipmap.audio);
            binding.ivPicture.setOnClickListener(view -> playMP3(binding.ivPicture, path));
        } else {
            binding.ivPicture.setVisibility(View.GONE);
            ImageLoaderManager.getInstance().displayImageForURI(binding.ivImage, path);
        }
    }

    /**
     * Ends the previous fade first, so only one icon blinks at a time. reset returns the shared
     * player to its idle state, which setDataSource needs even after an earlier clip. prepare runs
     * synchronously on the calling thread.
     */
    private void playMP3(ImageView ivPicture, String path) {
        try {
            if (fadeAnimator != null) {
                fadeAnimator.end();
            }
            play.reset();
            play.setDataSource(path);
            play.prepare();
            play.start();
            ObjectAnimator objectAnimator = AnimationUtils.getInstance().loopFade(ivPicture, 2000);
            fadeAnimator = objectAnimator;
            //播放完毕后停止闪烁
            play.setOnCompletionListener(mp -> objectAnimator.setRepeatCount(1));
        } catch (IOException e) {
            // The fade is created only after start, so a failed read leaves the icon still and is
            // only logged.
            Log.e("MultimediaViewPager", "can't play " + path, e);
        }
    }

    @Override
    public int getItemCount() {
        // The page count comes from paths alone; files only supplies types.
        return paths.size();
    }

    /**
     * Keeps the binding so a bind reaches its views without looking them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSingleImageWithVideoBinding binding;

        ViewHolder(ItemSingleImageWithVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
