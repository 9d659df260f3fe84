/*
 * Carries one media entry as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same five values in the same order: filePath, base64, index, end, size. CREATOR rebuilds
 * entries through that constructor. An entry rebuilt from a parcel has a null bitmap, so a
 * placeholder made with the Bitmap constructor comes back empty.
 */
package com.garnoro.activity.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 巡查小记的一个多媒体文件(图片、视频或音频)及其上传进度。The grids' placeholder entries carry only a
 * bitmap; the bitmap is neither written to JSON nor parcelled.
 */
public class MediaImage implements Parcelable {
    private transient Bitmap bitmap;
    private String filePath;
    private String base64;
    /**
     * 所属巡查小记的 instanceId
     */
    private String index;
    /**
     * 上传进度, 0 到 100
     */
    private int end;
    /**
     * 文件大小; 上传时为 "已上传/总大小"
     */
    private String size;

    public MediaImage() {
    }

    public MediaImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Reads back in writeToParcel's order. A new field must be added at the same position in both
     * methods, or every later value shifts.
     */
    protected MediaImage(Parcel in) {
        filePath = in.readString();
        base64 = in.readString();
        index = in.readString();
        end = in.readInt();
        size = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling; newArray returns an
     * array of nulls.
     */
    public static final Creator<MediaImage> CREATOR = new Creator<MediaImage>() {
        @Override
        public MediaImage createFromParcel(Parcel in) {
            return new MediaImage(in);
        }

        @Override
        public MediaImage[] newArray(int size) {
            return new MediaImage[size];
        }
    };

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * The index holds the instanceId of the record the file belongs to.
     */
    public String getInstanceId() {
        return index;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(base64);
        dest.writeString(index);
        dest.writeInt(end);
        dest.writeString(size);
    }
}
