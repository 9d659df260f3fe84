/*
 * A snapshot of a finished patrol, built in one constructor call and then read only through
 * getters. The raw coordinate list and record list are each wrapped in a small holder. A
 * reflective serializer therefore emits each as an object with a member field rather than as a
 * bare array. Every other argument is stored exactly as given.
 */
package com.hzy.entity;

import com.hzy.bean.Coor;

import java.util.List;

/**
 * 一次结束的巡河: 巡河类型(0 日常, 1 专项, 2 工单)、河段、开始时间(毫秒)、巡河结果、轨迹、
 * 时长(毫秒)、里程(公里)、巡河小记与所巡的工单。
 */
public class CruiseOrderBean {
    private int cruiseType;
    private String riverId;
    private long beginTime;
    private String content;
    private PathBean path;
    private long duration;
    private double length;
    private CruiseRecordListBean cruiseRecordList;
    private String ticketId;

    public CruiseOrderBean(int cruiseType, String riverId, long beginTime, String content, List<Coor> path,
                           long duration, double length, List<CruiseRecord> cruiseRecordList, String ticketId) {
        this.cruiseType = cruiseType;
        this.riverId = riverId;
        this.beginTime = beginTime;
        this.content = content;
        // The list is wrapped, not copied, so the holder shares the caller's list. A null list
        // gives a holder whose member is null, not a null path.
        this.path = new PathBean(path);
        this.duration = duration;
        this.length = length;
        // Same wrapping as the path: a shared list, and a null list gives a holder with a null
        // member.
        this.cruiseRecordList = new CruiseRecordListBean(cruiseRecordList);
        this.ticketId = ticketId;
    }

    public int getCruiseType() {
        return cruiseType;
    }

    public String getRiverId() {
        return riverId;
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
     * 巡河轨迹的坐标点, 按记录顺序
     */
    public static class PathBean {
        private List<Coor> member;

        PathBean(List<Coor> member) {
            this.member = member;
        }

        public List<Coor> getMember() {
            return member;
        }
    }

    /**
     * 巡河中记下的巡河小记
     */
    public static class CruiseRecordListBean {
        private List<CruiseRecord> member;

        CruiseRecordListBean(List<CruiseRecord> member) {
            this.member = member;
        }

        public List<CruiseRecord> getMember() {
            return member;
        }
    }
}
