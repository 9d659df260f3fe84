/*
 * Carries one disaster alarm as read-only values: id, title, type, free text, creation time and
 * position. The class itself never assigns any field.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A current disaster alarm.
 */
public class DisasterResponse {
    private int id;
    private String title;
    private String type;
    private String txt;
    private long createTime;
    /**
     * Reference field, so it stays null when no position was filled in; check it before reading
     * from it.
     */
    private Coor coor;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTxt() {
        return txt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Coor getCoor() {
        return coor;
    }
}
