/*
 * A write-only request assembled through setters before upload. The track goes in as a ready JSON
 * string, and the records go in as a list of SpecialCruiseRecord items.
 */
package com.hzy.entity;

import java.util.List;

/**
 * 巡河单上传: 河段、开始时间、巡河结果、轨迹(GCJ-02 坐标的 JSON 字符串)、时长(毫秒)、里程(公里)、
 * 巡河小记与工单。
 */
public class UploadCruiseRecordRequest {
    private String segmentId;
    private long beginTime;
    private String result;
    private String pathGcj;
    private long duration;
    private double length;
    private List<SpecialCruiseRecord> record;
    /**
     * A string that stays null when unset, while the primitive numbers default to 0.
     */
    private String ticketId;

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPathGcj(String pathGcj) {
        this.pathGcj = pathGcj;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setRecord(List<SpecialCruiseRecord> record) {
        this.record = record;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
