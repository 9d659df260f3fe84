package com.allarix.lib_map.activity.watermap.mapEntity;

/**
 * 断面详情
 */
public class SectionDetailBean {
}
