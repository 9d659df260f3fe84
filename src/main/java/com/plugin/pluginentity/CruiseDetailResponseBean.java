/*
 * Carries one patrol detail as it was read. Only userId is numeric; the other scalars are strings
 * that callers parse, such as a duration of "5400000", which is 90 minutes. The track and the
 * notes stay as untyped lists.
 */
package com.plugin.pluginentity;

import java.util.List;

/**
 * 河长制巡河详情: 巡河人、河段、类型(DAILY 日常、SPECIAL 专项, 其余为工单巡河)、开始时间(毫秒)、
 * 时长(毫秒)、里程(公里)、巡河结果、轨迹与巡河小记。数值以字符串返回; 轨迹与小记原样保留, 由页面按
 * JSON 读取。
 */
public class CruiseDetailResponseBean {
    /**
     * If this field is never set, it reads as 0, not null.
     */
    private int userId;
    private String segmentId;
    private String segmentName;
    private String type;
    private String beginTime;
    private String duration;
    private String length;
    private String result;
    private List<Object> pathGcj;
    private List<Object> record;

    public int getUserId() {
        return userId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getType() {
        return type;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getLength() {
        return length;
    }

    public String getResult() {
        return result;
    }

    /**
     * 轨迹点 {lat, lng}, 按记录顺序
     */
    public List<Object> getPathGcj() {
        return pathGcj;
    }

    /**
     * 巡河小记, 没有时为 null
     */
    public List<Object> getRecord() {
        return record;
    }

    @Override
    public String toString() {
        // Leaves out pathGcj and record, so the log line stays short however long the track is.
        return "CruiseDetailResponseBean{" +
                "userId=" + userId +
                ", segmentId='" + segmentId + '\'' +
                ", segmentName='" + segmentName + '\'' +
                ", type='" + type + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", duration='" + duration + '\'' +
                ", length='" + length + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
