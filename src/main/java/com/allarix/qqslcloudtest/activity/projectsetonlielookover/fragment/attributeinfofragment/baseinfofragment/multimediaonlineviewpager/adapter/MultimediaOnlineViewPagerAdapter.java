/*
 * Binds each FilesBean to one pager page and chooses its display from the bean's type string. For
 * ".mp4" it shows a preview with a video badge and plays the stream in the page's VideoView on
 * tap; for ".mp3" it shows an audio badge on a deep-blue background and plays through the shared
 * MediaPlayer on tap; any other type is shown as a plain image. The MediaPlayer belongs to the
 * caller and is reused for every audio page, with playMP3 resetting it before each new source.
 * Detaching any page stops that page's video and pauses the shared player. Subclasses must
 * implement itemClick.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.multimediaonlineviewpager.adapter;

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
     * Created and released by the hosting activity; every audio page plays through this one
     * instance, so starting one track replaces whatever played before.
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
        ItemSingleImageWithVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_image_with_video, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // Holders are never returned to the recycled pool, so each page keeps its own binding,
        // click listeners and VideoView state instead of having them rebound to another position.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Leaving the window stops this page's video and pauses the shared audio player, so
        // nothing keeps playing for a page that is off screen; the pause happens whatever the
        // page's type.
        holder.binding.vv.stopPlayback();
        play.pause();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSingleImageWithVideoBinding binding = holder.getBinding();
        FilesBean bean = list.get(position);
        // Matching is exact and case-sensitive: ".MP4", or a null type, falls through to the image
        // branch.
        if (".mp4".equals(bean.getType())) {

            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // For video, the download URL itself is passed to the image loader to fill the preview
            // area.
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, bean.getDownloadUrl());
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.video);
            // Each tap sets the video path and a new MediaController again, and the badge fades
            // until the VideoView is prepared.
            binding.ivPicture.setOnClickListener(v -> {
                binding.vv.setVisibility(View.VISIBLE);
                binding.vv.setVideoPath(bean.getDownloadUrl());//播放视频的路径
                MediaController mediaController = new MediaController(activity);
                binding.vv.setMediaController(mediaController);//创建视频操作条
                ObjectAnimator animator = AnimationUtils.getInstance().loopFade(binding.ivPicture, 2000);
                binding.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.vv.setVisibility(View.VISIBLE);
                        // Caps the fade's repeat count at 1 so the badge animation winds down,
                        // then hides the preview and badge and starts the video.
                        animator.setRepeatCount(1);
                        binding.ivPicture.setVisibility(View.GONE);
                        binding.vv.start();
                    }
                });
            });

        } else if (".mp3".equals(bean.getType())) {

            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
            // Clears any image bound earlier, so an audio page shows only the background color and
            // the badge.
            binding.ivImage.setImageResource(0);
            // Only the video branch ever shows the VideoView; the audio and image branches hide
            // it.
            binding.vv.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.audio);
            binding.consAll.setTag(bean.getDownloadUrl());
            binding.ivPicture.setOnClickListener(v -> {
                // Each tap starts the track again from the beginning through playMP3, even while
                // it is already playing.
                playMP3(binding.ivPicture, bean.getDownloadUrl());
            });
        } else {
            // Any other type, including null, is loaded as an image from its download URL.
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, bean.getDownloadUrl());
            binding.vv.setVisibility(View.GONE);
        }


    }


    /**
     * reset comes first so the shared player can take a new source whatever state it was in.
     * The stream is prepared in the background and plays once ready. On IOException nothing plays
     * and no fade starts.
     */
    private void playMP3(ImageView imageView, String url) {
        try {
            play.reset();
            play.setDataSource(url);
            // The listener is set before prepareAsync, so the start callback is in place before
            // preparation begins.
            play.setOnPreparedListener(mp -> mp.start());
            play.prepareAsync();
            ObjectAnimator animator = AnimationUtils.getInstance().loopFade(imageView, 2000);
            // When the track ends, the fade is capped at one more repeat; a later tap replaces
            // this listener along with the data source.
            play.setOnCompletionListener(mp -> animator.setRepeatCount(1));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so the page count follows later changes to the caller's
        // list.
        return list.size();
    }

    /**
     * 图片点击事件
     */
    public abstract void itemClick();

    /**
     * The binding is read through getBinding in onBindViewHolder and directly as a field in
     * onViewDetachedFromWindow.
     */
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
