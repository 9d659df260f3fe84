/*
 * Holds one work-order patrol, fixed at construction; only beginTime can be read afterwards.
 * Unlike CruiseCreateRequestBean, the track is a list of Coor objects instead of JSON text,
 * duration is a String and ticketId is a long.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 一次工单巡查: 开始时间(毫秒)、巡查结果、轨迹、时长、里程(公里)与所巡查的工单。
 */
public class CruiseTicket {
    private long beginTime;
    private String content;
    /**
     * The list is kept as passed, so later changes the caller makes to it show up here.
     */
    private List<Coor> path;
    private String duration;
    private double length;
    private long ticketId;

    public CruiseTicket(long beginTime, String content, List<Coor> path, String duration, double length, long ticketId) {
        this.beginTime = beginTime;
        this.content = content;
        this.path = path;
        this.duration = duration;
        this.length = length;
        this.ticketId = ticketId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    @Override
    public String toString() {
        return "CruiseTicket{" +
                "beginTime=" + beginTime +
                ", content='" + content + '\'' +
                ", path=" + path +
                ", duration='" + duration + '\'' +
                ", length=" + length +
                ", ticketId=" + ticketId +
                '}';
    }
}
