package com.pelnetia.utils;

/**
 * 与时间相关的工具类, 即 com.allarix.utils.TimeUtils(同样的静态方法)
 */
public class TimeUtils extends com.allarix.utils.TimeUtils {
}
