/*
 * Makes scaled thumbnails from video frames and fixes photo orientation. Both thumbnail methods
 * return null instead of throwing when no frame can be read. The photo helpers fit together in
 * order: read the EXIF degree, rotate by it, then write the result back as JPEG.
 */
package com.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 图片与视频缩略图工具
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /**
     * 本地视频的缩略图
     *
     * @param videoPath 视频文件路径
     * @param width     缩略图宽度
     * @param height    缩略图高度
     * @param kind      MediaStore.Images.Thumbnails.MINI_KIND 或 MICRO_KIND
     * @return 缩略图，视频读不出时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        // extractThumbnail scales to fill and then centre-crops, so a 1920x1080 frame asked for at
        // 200x200 loses its sides. OPTIONS_RECYCLE_INPUT frees the full-size frame.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * 视频（本地路径或网络地址）第一帧的缩略图
     *
     * @return 缩略图，视频读不出时为 null
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote addresses use the overload that takes headers, here an empty map; any other
            // string is treated as a local path. url must be non-null, because startsWith would
            // throw an exception the catch does not handle.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "no frame from " + url, e);
        } finally {
            try {
                // Runs on every path, so the retriever is released whether or not a frame came
                // back.
                retriever.release();
            } catch (IOException e) {
                Log.e(TAG, "retriever release", e);
            }
        }
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * 照片的旋转角度（由 EXIF 方向读出：0、90、180 或 270）
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // A missing orientation tag defaults to NORMAL, and mirrored or transposed
                    // values also land here as 0.
                    return 0;
            }
        } catch (IOException e) {
            Log.e(TAG, "no EXIF in " + path, e);
            // An unreadable file counts as unrotated, so callers can rotate by the result without
            // a check.
            return 0;
        }
    }

    /**
     * 旋转图片
     *
     * @param angle  顺时针角度
     * @param bitmap 原图
     * @return 旋转后的新图
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // filter true smooths the resample. The new bitmap's bounds follow the rotation, so a
        // 400x300 image turned 90 degrees comes out 300x400. The input bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把图片以 JPEG 写入 path（覆盖原文件）
     */
    public static void saveFile(Bitmap bitmap, String path) {
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even if compress fails.
        try (FileOutputStream outputStream = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (IOException e) {
            Log.e(TAG, "can't write " + path, e);
        }
    }
}
