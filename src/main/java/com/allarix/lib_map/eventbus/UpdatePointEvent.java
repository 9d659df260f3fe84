/*
 * Holds one Point in a final field, stored exactly as given and not copied.
 */
package com.allarix.lib_map.eventbus;

import com.allarix.lib_water_base.entity.Point;

/**
 * 外业点详情页改了一个点（如已上传）后发出，地图页据别名更新自己的点
 */
public class UpdatePointEvent {

    public final Point point;

    public UpdatePointEvent(Point point) {
        this.point = point;
    }
}
