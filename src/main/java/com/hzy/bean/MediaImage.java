/*
 * Mutable holder. The Bitmap constructor makes a grid placeholder, while a real file is described
 * through setters: path, base64 content, owning record, progress and size are updated as the
 * upload runs. base64 has a setter but no getter, so nothing in this class reads it back.
 */
package com.hzy.bean;

import android.graphics.Bitmap;

/**
 * 巡河小记的一个多媒体文件(图片、视频或音频)及其上传进度。表格里的占位项只带一个图标, 图标不写入 JSON。
 */
public class MediaImage {
    private transient Bitmap bitmap;
    private String filePath;
    private String base64;
    /**
     * 所属巡河小记的 instanceId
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
}
