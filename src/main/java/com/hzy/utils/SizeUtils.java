/*
 * Small helpers that show a byte count as K or M text, read a file's length, and sum a list of
 * doubles.
 */
package com.hzy.utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/**
 * 文件大小
 */
public class SizeUtils {

    public static String getDataSize(long size) {
        String str_size = "";
        // Below 1 MiB the kilobytes are truncated, so 1536 gives 1K; from 1 MiB up one decimal is
        // shown, so 1572864 gives 1.5M.
        if (size < 1024 * 1024) {
            str_size = String.format("%dK", size / 1024);
        } else {
            str_size = String.format("%.1fM", (double) size / (1024 * 1024));
        }
        return str_size;
    }

    /**
     * 取得指定文件的大小，文件不存在时创建该文件并返回0
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;

        //判断文件是否存在
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            //FileInputStream中 available()获取的是文件的总大小
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
            System.out.println("文件夹不存在");
        }

        return size;
    }

    /**
     * 取数据总和
     */
    public static double getSum(List<Double> list) {
        double sum = 0;
        int i = 0;
        // An empty list gives 0; a null element throws when it is unboxed.
        while (i < list.size()) {
            sum += list.get(i);
            i++;
        }
        return sum;
    }
}
