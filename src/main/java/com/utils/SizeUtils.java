package com.utils;

/**
 * 文件大小工具，即 com.allarix.utils.SizeUtils（同样的静态方法）。
 */
public class SizeUtils extends com.allarix.utils.SizeUtils {
}
