/*
 * Shows stored File records in a RecyclerView, and the last position is always drawn as an add
 * tile that starts picture, video or audio capture through FieldMediaCollect according to type.
 * Other rows show a thumbnail or an icon chosen by the record's MIME type, and a tap on them goes
 * to the subclass's onclick. deleteSwitch flips a delete mode that every bind reads to show or
 * hide the delete icon. Confirming a delete removes the record from LitePal asynchronously, and
 * only that callback takes it out of list and redraws.
 */
package com.allarix.qqslcloudtest.adapter.mediaAdapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemMultimediaPictureBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public abstract class MultimediaAdapter extends RecyclerView.Adapter<MultimediaAdapter.ViewHolder> {
    /**
     * Filled with a copy by the constructor; setList swaps in the caller's own list without
     * copying, after which both share one list.
     */
    private List<File> list = new ArrayList<>();
    /**
     * False at start, flipped only by deleteSwitch, and read by each bind of a non-last row.
     */
    private boolean isDelete;
    private Activity activity;
    private String currentPhotoPath;
    /**
     * Chooses the capture command the add tile sends: PICTURE, VIDEO or AUDIO; any other value
     * makes a tap on the tile do nothing.
     */
    private int type = PICTURE;

    public static final int PICTURE = 0;
    public static final int VIDEO = 1;
    public static final int AUDIO = 2;

    protected MultimediaAdapter(Activity activity, List<File> list, int type) {
        this.list.addAll(list);
        this.isDelete = false;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Inserts at index 0, so the entry at the end, which is drawn as the add tile, stays last;
     * nothing is notified here, so the caller must refresh the adapter.
     */
    public void addList(File entity) {
        list.add(0, entity);
    }

    public void deleteSwitch() {
        if (isDelete) {
            isDelete = false;
        } else {
            isDelete = true;
        }
        notifyDataSetChanged();
    }

    public List<File> getList() {
        return list;
    }

    public void setList(List<File> list) {
        this.list = list;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    @NonNull
    @Override
    public MultimediaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMultimediaPictureBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_multimedia_picture, parent, false);
        MultimediaAdapter.ViewHolder viewHolder = new MultimediaAdapter.ViewHolder(mBinding);
        // 解决滑动错乱问题
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MultimediaAdapter.ViewHolder holder, int position) {
        // Example with three entries: positions 0 and 1 are media rows, and position 2 is the add
        // tile whatever entity it holds.
        File entity = list.get(position);
        // Rows with a null or empty path get no image or icon from this block; the last-position
        // and delete branches below still apply.
        if (entity.getFullPath() != null && !entity.getFullPath().isEmpty()) {
            // 视频
            if ("video/mp4".equals(entity.getType())) {
                // 显示文件原图
                ImageLoaderManager.getInstance().displayImageForURI(holder.getBinding().ivBigPicture, MediaUtils.getInstance().transforfileURL2Url(entity.getFullPath()));
                holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
                holder.getBinding().ivPicture.setImageResource(R.mipmap.video);
            } else if ("audio/mpeg".equals(entity.getType())) {
                // 音频
                holder.getBinding().ivBigPicture.setBackgroundColor(activity.getResources().getColor(R.color.blue_deep));
                holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
                holder.getBinding().ivPicture.setImageResource(R.mipmap.audio);
            } else {
                ImageLoaderManager.getInstance().displayImageForURI(holder.getBinding().ivBigPicture, MediaUtils.getInstance().transforfileURL2Url(entity.getFullPath()));
                holder.getBinding().ivPicture.setVisibility(View.GONE);
                holder.getBinding().ivPicture.setImageResource(R.mipmap.video);
            }
        }
        // Runs after the type block, so for the last row it overrides whatever that block set with
        // the white add tile.
        if (position == list.size() - 1) {
            // 是否显示消失按钮
            holder.getBinding().ivDelete.setVisibility(View.GONE);
            holder.getBinding().ivBigPicture.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
            holder.getBinding().ivPicture.setImageResource(R.mipmap.add_multimedia);
            // The add tile gets no ivBigPicture listener, so only its overlay icon starts capture.
            holder.getBinding().ivPicture.setOnClickListener(v -> {
                if (type == MultimediaAdapter.PICTURE) {
                    FieldMediaCollect.getInstance().execute("takePicture", activity);
                } else if (type == MultimediaAdapter.VIDEO) {
                    FieldMediaCollect.getInstance().execute("takeVideo", activity);
                } else if (type == MultimediaAdapter.AUDIO) {
                    FieldMediaCollect.getInstance().execute("takeAudio", activity);
                }
            });

        } else {
            // In delete mode the overlay is hidden so the delete icon shows alone; outside it the
            // overlay keeps what the type block gave it.
            if (isDelete) {
                holder.getBinding().ivDelete.setVisibility(View.VISIBLE);
                holder.getBinding().ivPicture.setVisibility(View.GONE);
            } else {
                holder.getBinding().ivDelete.setVisibility(View.GONE);
            }
            // position is captured at bind time; the notifyDataSetChanged after each delete
            // rebinds all rows, so later taps get the shifted positions.
            holder.getBinding().ivBigPicture.setOnClickListener(v -> {
                onclick(position);
            });
        }
        // Set on every row, including the add tile, but there ivDelete is GONE so it cannot be
        // tapped.
        holder.mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否删除?", "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RxToast.success("删除成功");
                        LitePal.deleteAsync(File.class, entity.getId())
                                .listen(rowsAffected -> {
                                    // The row leaves list only after the database delete calls
                                    // back; list.remove finds it through the entity's equals.
                                    list.remove(entity);
                                    notifyDataSetChanged();
                                });

                    }
                });
                // AlertDialog.getButton returns null until the dialog is shown, so these lines
                // rely on getConfirmAlertDialog having shown it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 点击图片放大
     */
    public abstract void onclick(int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMultimediaPictureBinding mBinding;

        public ViewHolder(ItemMultimediaPictureBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemMultimediaPictureBinding getBinding() {
            return mBinding;
        }
    }

}
