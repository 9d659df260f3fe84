/*
 * Holds one instrument reading with its acquisition time and its numbered data values. Max and
 * maxRate can be both read and written, while relativeHeight, order and date can only be set here,
 * because this class has no getters for them.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.Date;

/**
 * One reading of a monitoring instrument; the chart adds the order, date and computed values.
 */
public class MonitorDayDateResponse {
    private long acquisitionDate;
    private double data1;
    private double data3;
    private double data4;
    private double data5;
    private double max;
    /**
     * A boxed Double, unlike max, so it can be null; unboxing it into a double without a check
     * throws NullPointerException.
     */
    private Double maxRate;
    private double relativeHeight;
    private int order;
    /**
     * setDate stores the reference it is given, and java.util.Date is mutable, so later changes to
     * that Date object show up here.
     */
    private Date date;

    public long getAcquisitionDate() {
        return acquisitionDate;
    }

    public double getData1() {
        return data1;
    }

    public double getData3() {
        return data3;
    }

    public double getData4() {
        return data4;
    }

    public double getData5() {
        return data5;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public void setRelativeHeight(double relativeHeight) {
        this.relativeHeight = relativeHeight;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
