/*
 * Cruise record bean that LitePal can persist and that is also Serializable. It keeps the record's
 * type, description, content, position (lng, lat, ele), address and ids, plus a linked WorkOrder.
 * The two constructors fill different subsets: the first takes a WorkOrder, and the second takes
 * typeEnum, buildId and buildName. Some accessors use names that differ from their fields:
 * typeMessage maps to type and lon maps to lng. Other fields are set only through setters.
 */
package com.allarix.lib_network.net.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CruiseRecord extends LitePalSupport implements Serializable {
    private String type;
    private String classify;
    /**
     * Neither constructor sets maxDistance or enforceBuildArea, so both stay 0 until their setters
     * are called.
     */
    private float maxDistance;
    private float enforceBuildArea;

    public float getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public float getEnforceBuildArea() {
        return enforceBuildArea;
    }

    public void setEnforceBuildArea(float enforceBuildArea) {
        this.enforceBuildArea = enforceBuildArea;
    }

    public String getIllegalBuildAreaCoorGcj() {
        return illegalBuildAreaCoorGcj;
    }

    public void setIllegalBuildAreaCoorGcj(String illegalBuildAreaCoorGcj) {
        this.illegalBuildAreaCoorGcj = illegalBuildAreaCoorGcj;
    }

    /**
     * Held as a plain string; no method here parses it.
     */
    private String illegalBuildAreaCoorGcj;

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }
    private String typeEnum;

    private String buildId;
    private String buildName;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    private String description;
    private String content;
    private String recordTypes;

    public String getRecordTypes() {
        return recordTypes;
    }

    public void setRecordTypes(String recordTypes) {
        this.recordTypes = recordTypes;
    }

    private double lng;
    private double lat;
    private double ele;
    private String address;
    /**
     * A primitive int, so an unset concern reads as 0, not null.
     */
    private int concernId;
    private String instanceId;
    /**
     * Only the first constructor or setWorkOrder fills this; a record built with the second
     * constructor has it null.
     */
    private WorkOrder workOrder;
    /**
     * Neither constructor assigns id; it stays 0 until setId is called.
     */
    private int id ;
    /**
     * Leaves typeEnum, buildId, buildName, recordTypes and classify null and the float fields 0.
     */
    public CruiseRecord(String type, String description, String content, double lng, double lat,
                        double ele, String address, int concernId, String instanceId,
                        WorkOrder workOrder) {
        this.type = type;
        this.description = description;
        this.content = content;
        this.lng = lng;
        this.lat = lat;
        this.ele = ele;
        this.address = address;
        this.concernId = concernId;
        this.instanceId = instanceId;
        this.workOrder = workOrder;
    }

    /**
     * Same fields as the first constructor, except that it takes typeEnum, buildId and buildName
     * in place of the WorkOrder, which stays null.
     */
    public CruiseRecord(String type, String typeEnum, String description, String content, double lng, double lat, double ele, String address, int concernId, String instanceId, String buildId, String buildName) {
        this.type = type;
        this.typeEnum = typeEnum;
        this.description = description;
        this.content = content;
        this.lng = lng;
        this.lat = lat;
        this.ele = ele;
        this.address = address;
        this.concernId = concernId;
        this.instanceId = instanceId;
        this.buildId = buildId;
        this.buildName = buildName;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }


    /**
     * The type field is exposed under the name typeMessage; no getType/setType pair exists.
     */
    public String getTypeMessage() {
        return type;
    }

    public void setTypeMessage(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads the lng field that both constructors set; the accessor is spelled lon.
     */
    public double getLon() {
        return lng;
    }

    public void setLon(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getEle() {
        return ele;
    }

    public void setEle(double ele) {
        this.ele = ele;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getConcernId() {
        return concernId;
    }

    public void setConcernId(int concernId) {
        this.concernId = concernId;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * classify is set only here; neither constructor takes it.
     */
    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
