package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 实时巡查结束后提交的巡查(cruise/create)，由工程云的工单巡查页（Activity_Cruise_Map）填写。
 * Same fields as CruiseCreateRequestBean, which the other patrol screens send to the same path:
 * path is the track as a JSON array of {lat, lng}, duration is in milliseconds, length in
 * kilometres.
 */
public class CruiseCreateDTO {
    private long beginTime;
    private String result;
    private String path;
    private long duration;
    private double length;
    private List<RecordsBean> records;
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
     * 巡查中记下的一条问题；coor 为 {lat, lng} 的 JSON
     */
    public static class RecordsBean {
        private String type;
        private String content;
        private String coor;
        private String instanceId;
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

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
