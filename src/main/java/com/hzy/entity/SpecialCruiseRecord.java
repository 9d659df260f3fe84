/*
 * A write-only upload item: every field has a setter and none has a getter, so values are read
 * only reflectively when UploadCruiseRecordRequest is serialized.
 */
package com.hzy.entity;

import com.hzy.bean.Coor;

/**
 * 上传的一条巡河小记: 分类与问题项的枚举名、内容、位置(GCJ-02)、编号、工单、设施与执法测量结果。
 */
public class SpecialCruiseRecord {
    private String classify;
    private String recordTypes;
    private String content;
    private Coor coorGcj;
    /**
     * 小记的 instanceId, 多媒体文件按它归档
     */
    private String code;
    private String address;
    /**
     * null when the record has no work order
     */
    private Ticket ticket;
    private String buildId;
    /**
     * Carries the measurement as one nested object, rather than the flattened fields and JSON
     * string that CruiseRecord holds.
     */
    private EnforceRecord enforceRecord;

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setRecordTypes(String recordTypes) {
        this.recordTypes = recordTypes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoorGcj(Coor coorGcj) {
        this.coorGcj = coorGcj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setEnforceRecord(EnforceRecord enforceRecord) {
        this.enforceRecord = enforceRecord;
    }
}
