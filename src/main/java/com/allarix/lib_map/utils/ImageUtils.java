/*
 * Bitmap helpers: both video thumbnail methods pass their arguments unchanged to
 * com.utils.ImageUtils, bitmapToByte encodes a bitmap as PNG bytes, and rotateBitmap produces a
 * rotated copy.
 */
package com.allarix.lib_map.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * 图片与视频缩略图工具：缩略图由 com.utils.ImageUtils 做，另有位图转字节与旋转。
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 本地视频的缩略图；kind 为 MediaStore 的 MINI_KIND 或 MICRO_KIND，读不出时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        return com.utils.ImageUtils.getVideoThumbnail(videoPath, width, height, kind);
    }

    /**
     * 视频（本地路径或网络地址）第一帧的缩略图，读不出时为 null
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        return com.utils.ImageUtils.createVideoThumbnail(url, width, height);
    }

    /**
     * 位图压成 PNG 字节；位图为 null 时为空数组
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the output size depends only
        // on the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 按角度（度，顺时针）旋转位图；角度为 0 时原样返回
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // A null bitmap comes back as null, and 0 degrees returns the same object rather than a
        // copy, so callers cannot count on a new bitmap.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths edges at angles that are not multiples of 90. At 90 degrees the width
        // and height swap, so a 400x300 bitmap becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
