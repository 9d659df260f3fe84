/*
 * Pages through FilesBean items and picks each page's look by its type string. For ".mp4" the
 * download URL is loaded as a thumbnail with a play icon, and a tap loads it into the page's
 * VideoView, which starts once it is prepared. For ".mp3" the page gets a blue background and an
 * audio icon, and a tap streams the URL through the shared MediaPlayer. Any other type is shown as
 * an image. Holders are never recycled, and detaching a page stops its video and pauses the shared
 * player. Subclasses supply itemClick.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.multimediaonlineviewpager.adapter;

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

public abstract class MultimediaOnlineViewPagerAdapter extends
                    RecyclerView.Adapter<MultimediaOnlineViewPagerAdapter.ViewHolder> {

    private List<FilesBean> list;
    private Activity activity;
    /**
     * The player is owned by the activity, which releases it. This adapter only resets, starts and
     * pauses it.
     */
    private MediaPlayer play;

    protected MultimediaOnlineViewPagerAdapter(Activity activity, List<FilesBean> list, MediaPlayer play) {
        this.list = list;
        this.activity = activity;
        this.play = play;
    }


    @NonNull
    @Override
    public MultimediaOnlineViewPagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSingleImageWithVideoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_single_image_with_video, parent, false);
            ViewHolder holder = new ViewHolder(binding);
            // Marking the holder unrecyclable keeps each page's VideoView state and click
            // listeners tied to its own item instead of another position.
            holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // When a page leaves the window, its video stops and any audio in the shared player
        // pauses, so nothing keeps playing off screen.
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
        FilesBean resFileBean = list.get(position);
        // The match is exact and case-sensitive, with the leading dot, so ".MP4" or "mp4" falls
        // through to the image branch.
        if (".mp4".equals(resFileBean.getType())){
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // The video URL itself is given to the image loader to produce the preview.
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, resFileBean.getDownloadUrl());
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.video);
            binding.ivPicture.setOnClickListener(v -> {
                binding.vv.setVisibility(View.VISIBLE);
                // setVideoPath begins preparation. The listener set below hides the preview and
                // the icon and then starts playback.
                binding.vv.setVideoPath(resFileBean.getDownloadUrl());
                MediaController mediaController = new MediaController(activity);
                binding.vv.setMediaController(mediaController);
                // 透明度逐渐变为0
               ObjectAnimator animator= AnimationUtils.getInstance().loopFade(binding.ivPicture, 2000);
               binding.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                   @Override
                   public void onPrepared(MediaPlayer mp) {
                       binding.ivImage.setVisibility(View.GONE);

                       binding.vv.setVisibility(View.VISIBLE);
                       animator.setRepeatCount(1);
                       binding.ivPicture.setVisibility(View.GONE);
                       binding.vv.start();
                   }
               });
            });
        } else if (".mp3".equals(resFileBean.getType())){
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
            // Resource 0 clears any previous image, so only the blue background shows behind the
            // audio icon.
            binding.ivImage.setImageResource(0);
            binding.vv.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImageForResorce(binding.ivPicture, R.mipmap.audio);
            binding.consAll.setTag(resFileBean.getDownloadUrl());
            binding.ivPicture.setOnClickListener(v -> {
                    playMP3(binding.ivPicture,resFileBean.getDownloadUrl());
            });
        }else {
            binding.ivImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
            ImageLoaderManager.getInstance().displayImageForView(binding.ivImage, resFileBean.getDownloadUrl());
            binding.vv.setVisibility(View.GONE);
        }
    }


    private void playMP3(ImageView view, String downloadUrl) {
        try {
            // reset returns the shared player to idle, which stops any track in progress.
            // setDataSource is only allowed in that state.
            play.reset();
            play.setDataSource(downloadUrl);
            // The stream is prepared in the background and starts once ready. An IOException here
            // is only logged.
            play.setOnPreparedListener(mp -> mp.start());
            // prepareAsync returns immediately, and the prepared listener registered just above
            // starts playback.
            play.prepareAsync();
            // The icon fades in a loop while audio plays. The completion listener below sets the
            // repeat count to 1.
            ObjectAnimator animator= AnimationUtils.getInstance().loopFade(view, 2000);
            play.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animator.setRepeatCount(1);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Subclasses decide what a page tap does. The pager activity uses it to finish.
     */
    public abstract void itemClick();

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSingleImageWithVideoBinding binding;

        public ViewHolder(ItemSingleImageWithVideoBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ItemSingleImageWithVideoBinding getBinding() {
            return binding;
        }
    }
}
