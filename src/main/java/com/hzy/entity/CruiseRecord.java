/*
 * Serializable so a record can travel between activities in an Intent. The constructor fills the
 * record's text, location and identity. The work order, enforcement measurements and the two enum
 * names are attached later through setters.
 */
package com.hzy.entity;

import java.io.Serializable;

/**
 * 巡河中记下的一条巡河小记(新增记录页面的结果): 问题类型、问题描述、位置、工单与执法测量结果。
 * classify 与 recordTypes 在上传前由问题类型与描述换算成枚举名。
 */
public class CruiseRecord implements Serializable {
    private String typeMessage;
    private String description;
    private String content;
    private double lng;
    private double lat;
    /**
     * Not in the constructor and has no setter, so within this class it keeps its default 0 unless
     * set reflectively.
     */
    private double ele;
    private String address;
    private int concernId;
    private String instanceId;
    private String buildId;
    private String buildName;
    /**
     * Null until setWorkOrder is called; the record detail screen treats a null work order as none
     * and keeps the order section hidden.
     */
    private WorkOrder workOrder;
    /**
     * Both measurements default to 0 until set.
     */
    private float enforceBuildArea;
    /**
     * A float here, while EnforceRecord keeps maxDistance as a double, so copying from it needs a
     * narrowing cast.
     */
    private float maxDistance;
    /**
     * 违建范围坐标的 JSON 数组字符串, 没有执法测量时为 null
     */
    private String illegalBuildAreaCoorGcj;
    /**
     * Null until they are filled by the conversion done before upload.
     */
    private String classify;
    private String recordTypes;

    public CruiseRecord(String typeMessage, String description, String content, double lng, double lat,
                        String address, int concernId, String instanceId, String buildId, String buildName) {
        this.typeMessage = typeMessage;
        this.description = description;
        this.content = content;
        this.lng = lng;
        this.lat = lat;
        this.address = address;
        this.concernId = concernId;
        this.instanceId = instanceId;
        this.buildId = buildId;
        this.buildName = buildName;
    }

    public String getTypeMessage() {
        return typeMessage;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns field lng under the name Lon.
     */
    public double getLon() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public double getEle() {
        return ele;
    }

    public String getAddress() {
        return address;
    }

    public int getConcernId() {
        return concernId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public float getEnforceBuildArea() {
        return enforceBuildArea;
    }

    public void setEnforceBuildArea(float enforceBuildArea) {
        this.enforceBuildArea = enforceBuildArea;
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public String getIllegalBuildAreaCoorGcj() {
        return illegalBuildAreaCoorGcj;
    }

    public void setIllegalBuildAreaCoorGcj(String illegalBuildAreaCoorGcj) {
        this.illegalBuildAreaCoorGcj = illegalBuildAreaCoorGcj;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getRecordTypes() {
        return recordTypes;
    }

    public void setRecordTypes(String recordTypes) {
        this.recordTypes = recordTypes;
    }
}
