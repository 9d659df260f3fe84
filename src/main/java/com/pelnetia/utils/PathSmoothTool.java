package com.pelnetia.utils;

/**
 * 轨迹平滑工具, 即 com.hzy.utils.PathSmoothTool(同样的算法与参数)
 */
public class PathSmoothTool extends com.hzy.utils.PathSmoothTool {
}
