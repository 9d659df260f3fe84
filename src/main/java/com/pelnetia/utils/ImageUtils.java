/*
 * Static image helpers: video thumbnails, photo rotation angle, bitmap rotation and saving to a
 * file are passed straight to com.utils.ImageUtils with the same arguments and results. Only
 * bitmapToByte does its own work, compressing a bitmap into an in-memory byte array.
 */
package com.pelnetia.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片与视频缩略图工具: 缩略图、旋转与保存由 com.utils.ImageUtils 做, 另有位图转字节
 */
public class ImageUtils {

    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private ImageUtils() {
    }

    /**
     * 本地视频的缩略图; kind 为 MediaStore 的 MINI_KIND 或 MICRO_KIND
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        return com.utils.ImageUtils.getVideoThumbnail(videoPath, width, height, kind);
    }

    /**
     * 视频(本地路径或网络地址)第一帧的缩略图
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        return com.utils.ImageUtils.createVideoThumbnail(url, width, height);
    }

    /**
     * 照片的旋转角度(度)
     */
    public static int readPictureDegree(String path) {
        return com.utils.ImageUtils.readPictureDegree(path);
    }

    /**
     * 按角度旋转位图
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        return com.utils.ImageUtils.rotaingImageView(angle, bitmap);
    }

    /**
     * 把位图存为 path 处的图片文件
     */
    public static void saveFile(Bitmap bitmap, String path) {
        com.utils.ImageUtils.saveFile(bitmap, path);
    }

    /**
     * 位图压成 PNG 字节; 位图为 null 时为空数组
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 here; the whole bitmap is
        // written into the in-memory stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
