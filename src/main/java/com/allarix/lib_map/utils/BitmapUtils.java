package com.allarix.lib_map.utils;

/**
 * 图片缩略图工具，即 com.pelnetia.utils.BitmapUtils（同样的静态方法）。
 */
public class BitmapUtils extends com.pelnetia.utils.BitmapUtils {
}
