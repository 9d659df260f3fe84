package com.allarix.lib_image_loader.app;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows images in ImageViews through the global universal-image-loader that BaseApplication sets
 * up (memory and disk cache, placeholder for a missing or broken image).
 */
public class ImageLoaderManager {

    private static ImageLoaderManager instance;

    public static synchronized ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    private ImageLoaderManager() {
    }

    /**
     * An image from the web (http/https URL).
     */
    public void displayImageForView(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /**
     * An image given by URI, or by a bare path of a file on the device.
     */
    public void displayImageForURI(ImageView imageView, String uri) {
        if (uri != null && !uri.contains("://")) {
            uri = "file://" + uri;
        }
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    /**
     * A drawable or mipmap of the app.
     */
    public void displayImageForResorce(ImageView imageView, int resourceId) {
        ImageLoader.getInstance().displayImage("drawable://" + resourceId, imageView);
    }

    /**
     * An image held in memory as encoded bytes (PNG/JPEG), e.g. a video thumbnail.
     */
    public void displayImageForByte(ImageView imageView, byte[] bytes) {
        imageView.setImageBitmap(bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
