/*
 * An unchanging pair of doubles, x and y, fixed at construction with no setters to change them.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.model;

/**
 * 河道断面上的一个点：x 为水位（或起点距），y 为对应的值，用于插值计算流量。
 */
public class CalculateFlowBean {
    private double x;
    private double y;

    public CalculateFlowBean(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
