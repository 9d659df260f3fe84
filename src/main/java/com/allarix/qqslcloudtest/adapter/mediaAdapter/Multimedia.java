/*
 * Holds one multimedia item as a URI string plus an optional Bitmap; both are mutable with no
 * checks, so either stays null until set.
 */
package com.allarix.qqslcloudtest.adapter.mediaAdapter;

import android.graphics.Bitmap;

/**
 * 多媒体文件展示 处理附着
 */
public class Multimedia {
    private Bitmap bitmap;
    private String URI;


    public Multimedia() {
    }

    public Multimedia(String URI) {
        this.URI = URI;

    }


    public String getURI() {
        return URI;
    }

    public void setURI(String URI) {
        this.URI = URI;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
