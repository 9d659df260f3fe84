package com.pelnetia.utils;

/**
 * 文件大小工具, 即 com.allarix.utils.SizeUtils
 */
public class SizeUtils extends com.allarix.utils.SizeUtils {
}
