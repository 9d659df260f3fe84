/*
 * Read-only view of a finished patrol. Each nested wrapper keeps its list under a field named
 * member, so the track is reached through getPath().getMember() and the notes through
 * getCruiseRecordList().getMember().
 */
package com.garnoro.activity.bean;

import java.util.List;

/**
 * 一次结束的巡查: 巡查类型、开始时间(毫秒)、巡查结果、轨迹、时长(毫秒)、里程(公里)、巡查小记与
 * 所巡查的工单。
 */
public class CruiseOrderBean {
    private int cruiseType;
    private long beginTime;
    private String content;
    private PathBean path;
    private long duration;
    private double length;
    /**
     * CruiseRecord here is the type from this same package, since no import names another one.
     */
    private CruiseRecordListBean cruiseRecordList;
    private String ticketId;

    public int getCruiseType() {
        return cruiseType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getContent() {
        return content;
    }

    public PathBean getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public double getLength() {
        return length;
    }

    public CruiseRecordListBean getCruiseRecordList() {
        return cruiseRecordList;
    }

    public String getTicketId() {
        return ticketId;
    }

    /**
     * 巡查轨迹的坐标点, 按记录顺序
     */
    public static class PathBean {
        /**
         * Coor is this package's coordinate class; its constructor takes longitude before
         * latitude.
         */
        private List<Coor> member;

        public List<Coor> getMember() {
            return member;
        }
    }

    /**
     * 巡查中记录的巡查小记
     */
    public static class CruiseRecordListBean {
        private List<CruiseRecord> member;

        public List<CruiseRecord> getMember() {
            return member;
        }
    }
}
