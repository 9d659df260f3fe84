/*
 * Event object that holds a list of Point values; the final field keeps the caller's list
 * reference rather than a copy.
 */
package com.allarix.lib_water_base.eventbus;

import com.allarix.lib_water_base.entity.Point;

import java.util.List;

public class PointListEvent {
    public final List<Point> pointList;

    public PointListEvent(List<Point> pointList) {
        this.pointList = pointList;
    }
}
