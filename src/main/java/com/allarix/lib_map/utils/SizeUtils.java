/*
 * Static size helpers: read a file's byte count, sum a list of doubles, and format a byte count as
 * a K or M label.
 */
package com.allarix.lib_map.utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class SizeUtils {


    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        // An absent file is created empty and reported as size 0.
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
            System.out.println("文件夹不存在");
        }

        return size;
    }

    public static double getSum(List<Double> arraryD) {
        double sum = 0;
        for (int i = 0; i < arraryD.size(); i++) {
            sum += arraryD.get(i);
        }
        return sum;
    }

    public static String getDataSize(long size) {
        String fileSizeString = "";

        long long_size = size;
        // Under 1048576 bytes, integer division gives whole K, so 1536 gives "1K"; above that, one
        // decimal of M is shown, so 1572864 gives "1.5M".
        if (long_size < 1024 * 1024) {
            fileSizeString = String.format("%dK", long_size / 1024);
        } else {
            fileSizeString = String.format("%.1fM", long_size / (1024.0 * 1024));
        }


        return fileSizeString;
    }
}
