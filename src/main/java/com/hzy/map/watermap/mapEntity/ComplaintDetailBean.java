package com.hzy.map.watermap.mapEntity;

/**
 * 投诉详情，即 com.allarix.lib_map.activity.watermap.mapEntity.ComplaintDetailBean
 */
public class ComplaintDetailBean extends com.allarix.lib_map.activity.watermap.mapEntity.ComplaintDetailBean {
}
