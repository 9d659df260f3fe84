package com.allarix.lib_map.activity.watermap.mapEntity;

/**
 * 一个坐标点；LeftRightCoorBean 的左右两端
 */
public class CoorBean {
}
