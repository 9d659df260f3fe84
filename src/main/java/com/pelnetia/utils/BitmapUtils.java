/*
 * Makes fixed-size thumbnails from image files and copies a view's rendering into a bitmap. The
 * two thumbnail methods differ only in how the path is formed. Each reads the image bounds first,
 * decodes a subsampled copy, then center-crops it to the exact size.
 */
package com.pelnetia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.View;

public class BitmapUtils {

    /**
     * 获取原始图片的缩略图
     * @param pathName 文件路径
     * @param imageName 图片名称
     * @param width 缩略图的宽度
     * @param height 缩略图的高度
     * @return 缩略图
     */
    public static Bitmap getImageThumbnail(String pathName, String imageName, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode: it returns no pixels but fills outWidth and outHeight. pathName and
        // imageName are joined as-is, so pathName must end with a separator.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName + imageName, options);
        options.inJustDecodeBounds = false;
        int originalImageHeight = options.outHeight;
        int originalImageWidth = options.outWidth;
        int beWidth = originalImageWidth / width;
        int beHeight = originalImageHeight / height;
        // The smaller ratio keeps both sides at least the target size. Example: 4000x3000 to
        // 200x200 gives 20 and 15, so 15, which the decoder rounds down to a power of two, 8,
        // decoding 500x375 before the crop. A ratio of 0, for an image smaller than the target,
        // becomes 1.
        int beSize = beWidth < beHeight ? beWidth : beHeight;
        options.inSampleSize = beSize > 0 ? beSize : 1;//按比例缩放
        bitmap = BitmapFactory.decodeFile(pathName + imageName, options);
        // Recycles the intermediate decoded bitmap once the thumbnail is made.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
    /**
     * 获取原始图片的缩略图
     * @param fullName 包括路径的源图片名
     * @param width 缩略图宽度
     * @param height 缩略图高度
     * @return 缩略图
     */
    public static Bitmap getImageThumbnail(String fullName, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(fullName, options);
        options.inJustDecodeBounds = false;
        int originalImageHeight = options.outHeight;
        int originalImageWidth = options.outWidth;
        int beWidth = originalImageWidth / width;
        int beHeight = originalImageHeight / height;
        int beSize = beWidth < beHeight ? beWidth : beHeight;
        options.inSampleSize = beSize > 0 ? beSize : 1;//按比例缩放
        bitmap = BitmapFactory.decodeFile(fullName, options);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 获取视图的 bitmap
     * @param v 被获取视图
     * @return 视图的bitmap
     */
    public static Bitmap getViewBitmap(View v){
        v.setDrawingCacheEnabled(true);
        // Measures without constraints and lays the view out at 0,0 at that size, replacing its
        // current bounds; createBitmap copies the cache so the result survives
        // destroyDrawingCache.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
