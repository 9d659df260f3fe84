/*
 * Estimates the surface area of a closed polygon given as latitude/longitude vertices by treating
 * it as a polygon on a sphere. For each vertex it measures the angle between the two edges that
 * meet there and sums these as interior angles. It then subtracts (n-2)π to get the spherical
 * excess and scales that by the square of a 6378137 m radius, so the result is in square meters.
 * The loop wraps around, so the first vertex should not be repeated at the end of the list; fewer
 * than three vertices give 0.
 */
package com.allarix.lib_map.utils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * @Description: 测量工具类
 */
public class MeasurementUtils {
    /**
     * 计算闭合多边形的面积
     */
    public static double getArea(List<LatLng> coordinates) {
        int count = coordinates.size();
        if (count < 3) {
            return 0;
        }
        double area = 0;
        double positiveTotalDegree = 0;
        double negativeTotalDegree = 0;
        double positiveTimes = 0;
        double negativeTimes = 0;
        for (int i = 0; i < count; i++) {
            double lastX, lastY, centerX, centerY, nextX, nextY;
            // Vertex 0 takes its previous neighbor from the end of the list, and the last vertex
            // takes its next neighbor from index 0. This closes the ring without a duplicated
            // point. Degrees are converted to radians here.
            if (i == 0) {
                int lastIndex = count - 1;
                lastX = coordinates.get(lastIndex).longitude * Math.PI / 180;
                lastY = coordinates.get(lastIndex).latitude * Math.PI / 180;
                centerX = coordinates.get(0).longitude * Math.PI / 180;
                centerY = coordinates.get(0).latitude * Math.PI / 180;
                nextX = coordinates.get(1).longitude * Math.PI / 180;
                nextY = coordinates.get(1).latitude * Math.PI / 180;
            } else if (i == count - 1) {
                int lastIndex = count - 2;
                lastX = coordinates.get(lastIndex).longitude * Math.PI / 180;
                lastY = coordinates.get(lastIndex).latitude * Math.PI / 180;
                centerX = coordinates.get(count - 1).longitude * Math.PI / 180;
                centerY = coordinates.get(count - 1).latitude * Math.PI / 180;
                nextX = coordinates.get(0).longitude * Math.PI / 180;
                nextY = coordinates.get(0).latitude * Math.PI / 180;
            } else {
                int lastIndex = i - 1;
                lastX = coordinates.get(lastIndex).longitude * Math.PI / 180;
                lastY = coordinates.get(lastIndex).latitude * Math.PI / 180;
                centerX = coordinates.get(i).longitude * Math.PI / 180;
                centerY = coordinates.get(i).latitude * Math.PI / 180;
                int nextIndex = i + 1;
                nextX = coordinates.get(nextIndex).longitude * Math.PI / 180;
                nextY = coordinates.get(nextIndex).latitude * Math.PI / 180;
            }
            // Each vertex becomes a unit vector on the sphere: the center vertex and its previous
            // and next neighbors.
            double x1 = Math.cos(centerY) * Math.cos(centerX);
            double y1 = Math.cos(centerY) * Math.sin(centerX);
            double z1 = Math.sin(centerY);

            double x2 = Math.cos(lastY) * Math.cos(lastX);
            double y2 = Math.cos(lastY) * Math.sin(lastX);
            double z2 = Math.sin(lastY);

            double x3 = Math.cos(nextY) * Math.cos(nextX);
            double y3 = Math.cos(nextY) * Math.sin(nextX);
            double z3 = Math.sin(nextY);

            // Dividing |c|² (1 for a unit vector) by a dot product scales that neighbor so its
            // component along the center equals the center itself. Subtracting the center then
            // leaves p and q in the plane tangent at the center, so theta is the angle between the
            // two edges at this vertex.
            double op1 = (x1 * x1 + y1 * y1 + z1 * z1) / (x1 * x2 + y1 * y2 + z1 * z2);
            double op2 = (x1 * x1 + y1 * y1 + z1 * z1) / (x1 * x3 + y1 * y3 + z1 * z3);

            double px = x2 * op1 - x1;
            double py = y2 * op1 - y1;
            double pz = z2 * op1 - z1;

            double qx = x3 * op2 - x1;
            double qy = y3 * op2 - y1;
            double qz = z3 * op2 - z1;

            double cosTheta = (px * qx + py * qy + pz * qz) / (Math.sqrt(px * px + py * py + pz * pz)
                    * Math.sqrt(qx * qx + qy * qy + qz * qz));
            double theta = Math.acos(cosTheta);

            // The cross product of q and p is parallel to the center vector, so one component
            // divided by the matching center component gives its signed length along the center.
            // The nested choice uses x, then y, then z, taking the first whose center coordinate
            // is nonzero.
            double v1 = (qy * pz - qz * py) / x1;
            double v2 = -(pz * qx - qz * px) / y1;
            double v3 = (qx * py - qy * px) / z1;
            double stZ = x1 == 0 ? y1 == 0 ? v3 : v2 : v1;
            // The sign records which way the boundary turns at this vertex; angles are summed and
            // counted separately per sign.
            if (stZ > 0) {
                positiveTotalDegree += theta;
                positiveTimes++;
            } else {
                negativeTotalDegree += theta;
                negativeTimes++;
            }
        }

        double noclose_area;
        // area takes positive-sign angles as theta and negative-sign angles as 2π - theta;
        // noclose_area assumes the opposite winding. Example: one negative vertex with theta 0.5
        // and a positive total of 2.0 give area = 2π - 0.5 + 2.0.
        area = negativeTimes * 2 * Math.PI - negativeTotalDegree + positiveTotalDegree;
        noclose_area = positiveTimes * 2 * Math.PI - positiveTotalDegree + negativeTotalDegree;

        // The candidate favored by the larger sign total is kept only if its excess over (n-2)π is
        // below 1; otherwise the other candidate is used.
        if (positiveTotalDegree > negativeTotalDegree) {
            if (!((area - (count - 2) * Math.PI) < 1)) {
                area = noclose_area;
            }
        } else {
            if ((noclose_area - (count - 2) * Math.PI) < 1) {
                area = noclose_area;
            }
        }
        // For a triangle this subtracts π, leaving the spherical excess on a unit sphere, which is
        // then scaled by radius squared.
        area = area - (count - 2) * Math.PI;
        area = area * 6378137.0 * 6378137.0;
        return area;
    }
}
