/*
 * Read-only record with getters for all eight fields. The links ticketId and matterId are plain
 * ints that use 0 for none instead of null. toString prints every field except enforceRecord.
 */
package com.hzy.bean;

import com.hzy.entity.EnforceRecord;

/**
 * 巡河详情里的一条巡河小记(服务端返回): 编号、分类、问题描述、关联的工单/事件与执法测量结果。
 */
public class CruiseRecord {
    private int id;
    /**
     * 小记的唯一标识(巡河时生成的 instanceId), 多媒体文件按它归档
     */
    private String code;
    private String classifyC;
    private String description;
    /**
     * Being an int, an absent value stays at the default 0, which getTicketId documents as meaning
     * no work order.
     */
    private int ticketId;
    private int matterId;
    private String buildName;
    private EnforceRecord enforceRecord;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getClassifyC() {
        return classifyC;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 0 when the record has no work order
     */
    public int getTicketId() {
        return ticketId;
    }

    /**
     * 0 when the record has no event
     */
    public int getMatterId() {
        return matterId;
    }

    public String getBuildName() {
        return buildName;
    }

    public EnforceRecord getEnforceRecord() {
        return enforceRecord;
    }

    @Override
    public String toString() {
        return "CruiseRecord{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", classifyC='" + classifyC + '\'' +
                ", description='" + description + '\'' +
                ", ticketId=" + ticketId +
                ", matterId=" + matterId +
                ", buildName='" + buildName + '\'' +
                '}';
    }
}
