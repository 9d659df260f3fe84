/*
 * Forwards five image and video helper calls straight to com.utils.ImageUtils with the same
 * arguments. It also maps point-of-interest type codes to drawable resources used as map icons.
 */
package com.hzy.utils;

import android.graphics.Bitmap;

import com.mirerio.hzy.android.xin.R;

/**
 * 图片与视频缩略图工具(com.utils.ImageUtils), 以及按兴趣点类型取地图图标。
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The kind value is handed on unchanged, and its meaning is decided by com.utils.ImageUtils.
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        return com.utils.ImageUtils.getVideoThumbnail(videoPath, width, height, kind);
    }

    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        return com.utils.ImageUtils.createVideoThumbnail(url, width, height);
    }

    public static int readPictureDegree(String path) {
        return com.utils.ImageUtils.readPictureDegree(path);
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        return com.utils.ImageUtils.rotaingImageView(angle, bitmap);
    }

    public static void saveFile(Bitmap bitmap, String path) {
        com.utils.ImageUtils.saveFile(bitmap, path);
    }

    /**
     * 兴趣点类型(RESERVOIR、LAKE、INTAKE ...)对应的图标, 未知类型用水库图标
     */
    public static int getInterestImage(String type) {
        // Matching is exact and case-sensitive, so "lake" misses "LAKE" and falls through to the
        // default icon. A null type throws NullPointerException, because a switch on a String
        // calls hashCode on it.
        switch (type) {
            // BILLBOARD and NOTICEBOARD are separate codes with their own icons, gsp and gsp2.
            case "BILLBOARD":
                return R.drawable.gsp;
            case "WATER_WORKS":
                return R.drawable.water_factory;
            case "LAKE":
                return R.drawable.hupo;
            case "IRRIGATION_AREA":
                return R.drawable.gq;
            case "INTAKE":
                return R.drawable.qsk;
            case "WATER_PLACE":
                return R.drawable.yysyd;
            case "DRINGING_WATER":
                return R.drawable.person_water;
            case "OUTLET":
                return R.drawable.pwk;
            case "SEWAGE_FACTORY":
                return R.drawable.wsclc;
            case "YUL":
                return R.drawable.rain;
            case "QIXIANG":
                return R.drawable.weather;
            case "SHUIWEN":
                return R.drawable.water;
            case "SHUIW":
                return R.drawable.waternum;
            case "SHUIZH":
                return R.drawable.lhb;
            case "PUMPING_STATION":
                return R.drawable.bz;
            case "WATER_POWER_STATION":
                return R.drawable.sdz;
            case "INDUSTRIAL_PARK":
                return R.drawable.pollution;
            case "LAOCHI":
                return R.drawable.lc;
            case "BOUNDARYMARKER":
                return R.drawable.jz;
            case "NOTICEBOARD":
                return R.drawable.gsp2;
            // Any unlisted code lands here, including RESERVOIR, which has no case of its own. A
            // new type added without a case will therefore show the sk icon without any error.
            default:
                return R.drawable.sk;
        }
    }
}
