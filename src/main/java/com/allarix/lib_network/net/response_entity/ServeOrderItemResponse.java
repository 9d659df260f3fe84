/*
 * Carries three long times, date, modifyDate and time, next to three String slots for their
 * display text. The strings start null and are filled only through their setters.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A serve order of a project; the list model adds the formatted dates.
 */
public class ServeOrderItemResponse {
    private int id;
    private long date;
    private long modifyDate;
    private long time;
    private String dateStr;
    private String modifyDateStr;
    private String timeStr;

    public int getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public long getTime() {
        return time;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getModifyDateStr() {
        return modifyDateStr;
    }

    /**
     * Each string setter only stores text. Nothing links a string to its long value, so the text
     * is only as current as the last call to its setter.
     */
    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setModifyDateStr(String modifyDateStr) {
        this.modifyDateStr = modifyDateStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
