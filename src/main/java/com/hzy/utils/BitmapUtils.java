package com.hzy.utils;

/**
 * 缩略图工具，即 com.pelnetia.utils.BitmapUtils
 */
public class BitmapUtils extends com.pelnetia.utils.BitmapUtils {
}
