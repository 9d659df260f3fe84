package com.allarix.lib_map.activity.cruisemap.model;

/**
 * 巡查地图页的数据（CruiseMapViewModel 预留的数据流类型）
 */
public class CruiseMapModel {
}
