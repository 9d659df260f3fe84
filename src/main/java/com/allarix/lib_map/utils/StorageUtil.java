/*
 * Returns the external storage root as a string that ends in the separator, so a file name can be
 * appended directly.
 */
package com.allarix.lib_map.utils;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储路径
 */
public class StorageUtil {

    private StorageUtil() {
    }

    /**
     * 外部存储根目录，以 / 结尾
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
