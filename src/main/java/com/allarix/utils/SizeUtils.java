/*
 * Static helpers that read a file's byte count, format a byte count as kilobytes or megabytes, and
 * add up a list of doubles.
 */
package com.allarix.utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class SizeUtils {
    public SizeUtils() {
    }

    public static long getFileSizes(File f) throws Exception {
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            int size = fis.available();
            fis.close();
            return (long)size;
        } else {
            // A missing file is created empty, and the method then returns 0.
            f.createNewFile();
            System.out.println("文件夹不存在");
            return 0L;
        }
    }

    public static String getDataSize(long size) {
        // Below 1048576 bytes the kilobyte count is truncated, so 1536 gives "1K"; 1572864 gives
        // "1.5M".
        return size < 1048576L ? String.format("%dK", size / 1024L) : String.format("%.1fM", (double)size / 1048576.0D);
    }

    public static double getSum(List<Double> list) {
        double result = 0.0D;

        for(int i = 0; i < list.size(); ++i) {
            result += list.get(i);
        }

        return result;
    }
}
