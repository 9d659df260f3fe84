/*
 * Holds one cruise record as a LitePal-persisted, Serializable bean: a typed entry with
 * description, content, a position (longitude, latitude, elevation), an address, and links to a
 * concern, an instance and either a work order or a building. The two constructors fill different
 * subsets: one attaches a WorkOrder, the other a type enum and a building id and name, and each
 * leaves the other's fields null. maxDistance, enforceBuildArea, illegalBuildAreaCoorGcj,
 * recordTypes and classify are set only through setters.
 */
package com.garnoro.activity.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CruiseRecord extends LitePalSupport implements Serializable {
	private String type;
	private String typeEnum;
	private int id;
	private String description;
	private String content;
	/**
	 * Reached through getLon and setLon, not through a getLng.
	 */
	private double lng;
	private double lat;
	private double ele;
	private String address;
	private int concernId;
	private String buildId;
	private String buildName;

	private String instanceId;
	private WorkOrder workOrder;

	/**
	 * Neither constructor sets this, so it stays 0 until setMaxDistance is called.
	 */
	private float maxDistance;
	private float enforceBuildArea;
	private String illegalBuildAreaCoorGcj;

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
	 * Stores the lon argument into lng; typeEnum, buildId and buildName stay null.
	 */
	public CruiseRecord(String type, String description, String content, double lon, double lat, double ele, String address, int concernId, String instanceId,WorkOrder workOrder) {
		this.type = type;
		this.description = description;
		this.content = content;
		this.lng = lon;
		this.lat = lat;
		this.ele = ele;
		this.address = address;
		this.concernId = concernId;
		this.instanceId = instanceId;
		this.workOrder = workOrder;
	}
	/**
	 * Fills the same fields as the other constructor except the work order, which stays null, and
	 * adds typeEnum and the building id and name.
	 */
	public CruiseRecord(String type,String typeEnum, String description, String content, double lon, double lat, double ele, String address, int concernId, String instanceId,String buildId,String buildName) {
		this.type = type;
		this.typeEnum=typeEnum;
		this.description = description;
		this.content = content;
		this.lng = lon;
		this.lat = lat;
		this.ele = ele;
		this.address = address;
		this.concernId = concernId;
		this.instanceId = instanceId;
		this.buildId=buildId;
		this.buildName=buildName;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}


	/**
	 * Reads and writes the type field even though the accessor names differ from it.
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

	public double getLon() {
		return lng;
	}

	public void setLon(double lon) {
		this.lng = lon;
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

	public String getRecordTypes() {
		return recordTypes;
	}

	public void setRecordTypes(String recordTypes) {
		this.recordTypes = recordTypes;
	}

	private String recordTypes;
	private String classify;
	public String getClassify() {
		return classify;
	}

	public void setClassify(String classify) {
		this.classify = classify;
	}

	public String getBuildId() {
		return buildId;
	}

	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}

	public String getBuildName() {
		return buildName;
	}

	public void setBuildName(String buildName) {
		this.buildName = buildName;
	}

	public String getTypeEnum() {
		return typeEnum;
	}

	public void setTypeEnum(String typeEnum) {
		this.typeEnum = typeEnum;
	}
}
