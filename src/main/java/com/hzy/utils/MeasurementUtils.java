package com.hzy.utils;

/**
 * 地图测量(面积)，即 com.allarix.lib_map.utils.MeasurementUtils
 */
public class MeasurementUtils extends com.allarix.lib_map.utils.MeasurementUtils {
}
