package com.allarix.lib_map.activity.projectmeasuremap.model;

/**
 *
 * 工程计量 地图页面
 */
public class ProjectMeasureMapModel  {
}
