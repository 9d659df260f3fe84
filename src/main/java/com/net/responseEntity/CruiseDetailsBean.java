/*
 * Response object for one patrol's details, read through getters on the outer class. The outer
 * class and all three nested classes implement Serializable, so the whole object can be written
 * with Java serialization. A field of a non-serializable type would make that fail with
 * NotSerializableException.
 */
package com.net.responseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 巡查详情(cruise/detail): 巡查目标、开始时间(毫秒)、巡查结果、时长(毫秒)、里程(公里)、轨迹与
 * 巡查小记。target 为巡查目标图形的 id。
 */
public class CruiseDetailsBean implements Serializable {
    private int projectId;
    private String title;
    /**
     * Integers, while CruiseBean.TicketBean holds shape ids as strings, so comparing them needs a
     * conversion.
     */
    private List<Integer> target;
    private long beginTime;
    private String result;
    /**
     * Milliseconds and kilometres, so 1800000 and 2.5 mean half an hour over 2.5 km.
     */
    private long duration;
    private double length;
    private List<PathBean> path;
    private List<RecordsBean> records;

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public List<Integer> getTarget() {
        return target;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getResult() {
        return result;
    }

    public long getDuration() {
        return duration;
    }

    public double getLength() {
        return length;
    }

    public List<PathBean> getPath() {
        return path;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 轨迹的一个坐标点
     */
    public static class PathBean implements Serializable {
        private double lat;
        private double lng;
    }

    /**
     * 一条巡查小记, 带坐标与已上传的多媒体文件
     */
    public static class RecordsBean implements Serializable {
        private String instanceId;
        private String typeC;
        private String description;
        private String content;
        private String address;
        /**
         * One point reusing PathBean, where the create request sends coor as JSON text.
         */
        private PathBean coor;
        private List<FilesBean> files;
    }

    /**
     * 小记的一个多媒体文件
     */
    public static class FilesBean implements Serializable {
        private String name;
        private String downloadUrl;
    }
}
