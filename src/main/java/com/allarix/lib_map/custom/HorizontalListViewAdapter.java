/*
 * Adapter for the photo strip. imageList holds image paths, and deleteList, read at the same
 * positions, says which thumbnails show the check mark. getView loads a thumbnail for the path
 * each time it binds, shows or hides the check mark from deleteList, and marks the row selected
 * when its position equals selectIndex.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.allarix.lib_map.R;
import com.allarix.lib_map.utils.BitmapUtils;

import java.util.List;

/**
 * 相机页底部的照片条：每张照片一个缩略图，deleteList 中对应位置为 true 的照片打勾（选中待删）。
 * imageList and deleteList are parallel lists that the camera screen keeps the same length.
 */
public class HorizontalListViewAdapter extends BaseAdapter {

    /**
     * Passed as both width and height to BitmapUtils.getImageThumbnail.
     */
    private static final int THUMBNAIL_SIZE = 200;
    private final Context context;
    private final List<String> imageList;
    private final List<Boolean> deleteList;
    /**
     * −1 matches no position, so nothing is selected until setSelectIndex is called.
     */
    private int selectIndex = -1;

    public HorizontalListViewAdapter(Context context, List<String> imageList, List<Boolean> deleteList) {
        this.context = context;
        this.imageList = imageList;
        this.deleteList = deleteList;
    }

    /**
     * 最近点过的一项
     */
    public void setSelectIndex(int selectIndex) {
        // Takes effect the next time getView binds the rows.
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which HorizontalListView hands to item click listeners.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_list_image, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        ImageView checkbox = convertView.findViewById(R.id.checkboxImageview);
        // Decodes a thumbnail on every bind, including a reused view.
        image.setImageBitmap(BitmapUtils.getImageThumbnail(imageList.get(position), THUMBNAIL_SIZE, THUMBNAIL_SIZE));
        checkbox.setVisibility(deleteList.get(position) ? View.VISIBLE : View.GONE);
        convertView.setSelected(position == selectIndex);
        return convertView;
    }
}
