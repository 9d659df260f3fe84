/*
 * Filled field by field through setters and then sent; it has no getters. Like path, each record's
 * coor is already JSON text, so the caller must turn coordinates into text before setting them.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 巡查结束后提交的巡查: 开始时间(毫秒)、巡查结果、轨迹(坐标点的 JSON 文本)、时长(毫秒)、
 * 里程(公里)、巡查小记与所巡查的工单。
 */
public class CruiseCreateRequestBean {
    private long beginTime;
    private String result;
    private String path;
    private long duration;
    private double length;
    private List<RecordsBean> records;
    /**
     * ticketId is text here, while CruiseTicket holds the same work order as a long.
     */
    private String ticketId;

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * 一条巡查小记: 问题类型枚举、内容、坐标(JSON 文本)、地址、问题项与小记的 instanceId。
     */
    public static class RecordsBean {
        /**
         * type takes the upload enum name, so the value to use from a CruiseRecord is its
         * typeMessage (for example WATER_VOLUME), not its display type (for example 水量).
         */
        private String type;
        private String content;
        private String coor;
        private String instanceId;
        private String address;
        private String description;

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoor(String coor) {
            this.coor = coor;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
