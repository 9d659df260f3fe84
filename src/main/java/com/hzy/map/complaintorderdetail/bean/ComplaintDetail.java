/*
 * Data holder for one complaint's details, with a plain getter and setter for each field and no
 * logic of its own. Nested types carry the coordinate triple and each attached photo. The detail
 * screen reads the code, title, name, phone, dates, address, segment name, content, handler name
 * and image list; the other fields are only stored.
 */
package com.hzy.map.complaintorderdetail.bean;

import java.util.List;

public class ComplaintDetail {

	private String classify;
	private String ticketTitle;
	private String code;
	private String recordTypes;
	private String cruiseDate;
	private String recordTypesC;
	private String classifyC;
	private String title;
	private String cruiseResult;
	private String content;
	/**
	 * Declared as Object, so code that reads it must check its runtime type first.
	 */
	private Object completeDate;
	/**
	 * Primitive int ids such as this one hold 0 when no value is set.
	 */
	private int handleUserId;
	private String regionCode;
	/**
	 * Also untyped; its runtime type depends on whatever value was set.
	 */
	private Object handleContent;
	private String imageUrl;
	private int segmentId;
	/**
	 * Milliseconds as a long; when unset it stays 0, and the detail screen formats that like any
	 * other date.
	 */
	private long handleDate;
	private String handleDescription;
	private int id;
	private int matterId;
	/**
	 * Milliseconds as a long, passed straight to the date formatter by the detail screen.
	 */
	private long createDate;
	private String address;
	private String unionId;
	/**
	 * Also milliseconds with a default of 0.
	 */
	private long modifyDate;
	private String handleUserName;
	private String handleName;
	private int platformId;
	private String segmentName;
	private int waterResourceId;
	/**
	 * The detail screen shows this number in its description view.
	 */
	private String phone;
	private String name;
	/**
	 * Null unless set; the detail screen navigates with the intent's coordinates instead of this
	 * value.
	 */
	private CoorGcjBean coorGcj;
	private String statusC;
	private int ticketId;
	private String status;
	/**
	 * Null unless set; the detail screen passes this list directly to its photo adapter.
	 */
	private List<ImageBean> image;

	public String getClassify() {
		return classify;
	}

	public void setClassify(String classify) {
		this.classify = classify;
	}

	public String getTicketTitle() {
		return ticketTitle;
	}

	public void setTicketTitle(String ticketTitle) {
		this.ticketTitle = ticketTitle;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRecordTypes() {
		return recordTypes;
	}

	public void setRecordTypes(String recordTypes) {
		this.recordTypes = recordTypes;
	}

	public String getCruiseDate() {
		return cruiseDate;
	}

	public void setCruiseDate(String cruiseDate) {
		this.cruiseDate = cruiseDate;
	}

	public String getRecordTypesC() {
		return recordTypesC;
	}

	public void setRecordTypesC(String recordTypesC) {
		this.recordTypesC = recordTypesC;
	}

	public String getClassifyC() {
		return classifyC;
	}

	public void setClassifyC(String classifyC) {
		this.classifyC = classifyC;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCruiseResult() {
		return cruiseResult;
	}

	public void setCruiseResult(String cruiseResult) {
		this.cruiseResult = cruiseResult;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Object getCompleteDate() {
		return completeDate;
	}

	public void setCompleteDate(Object completeDate) {
		this.completeDate = completeDate;
	}

	public int getHandleUserId() {
		return handleUserId;
	}

	public void setHandleUserId(int handleUserId) {
		this.handleUserId = handleUserId;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public Object getHandleContent() {
		return handleContent;
	}

	public void setHandleContent(Object handleContent) {
		this.handleContent = handleContent;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getSegmentId() {
		return segmentId;
	}

	public void setSegmentId(int segmentId) {
		this.segmentId = segmentId;
	}

	public long getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(long handleDate) {
		this.handleDate = handleDate;
	}

	public String getHandleDescription() {
		return handleDescription;
	}

	public void setHandleDescription(String handleDescription) {
		this.handleDescription = handleDescription;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMatterId() {
		return matterId;
	}

	public void setMatterId(int matterId) {
		this.matterId = matterId;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public long getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(long modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getHandleUserName() {
		return handleUserName;
	}

	public void setHandleUserName(String handleUserName) {
		this.handleUserName = handleUserName;
	}

	public String getHandleName() {
		return handleName;
	}

	public void setHandleName(String handleName) {
		this.handleName = handleName;
	}

	public int getPlatformId() {
		return platformId;
	}

	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}

	public String getSegmentName() {
		return segmentName;
	}

	public void setSegmentName(String segmentName) {
		this.segmentName = segmentName;
	}

	public int getWaterResourceId() {
		return waterResourceId;
	}

	public void setWaterResourceId(int waterResourceId) {
		this.waterResourceId = waterResourceId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CoorGcjBean getCoorGcj() {
		return coorGcj;
	}

	public void setCoorGcj(CoorGcjBean coorGcj) {
		this.coorGcj = coorGcj;
	}

	public String getStatusC() {
		return statusC;
	}

	public void setStatusC(String statusC) {
		this.statusC = statusC;
	}

	public int getTicketId() {
		return ticketId;
	}

	public void setTicketId(int ticketId) {
		this.ticketId = ticketId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns the stored list itself, so changes made through it are seen by every holder of this
	 * object.
	 */
	public List<ImageBean> getImage() {
		return image;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setImage(List<ImageBean> image) {
		this.image = image;
	}

	/**
	 * One coordinate triple: longitude and latitude as doubles, and an integer ele that is 0
	 * unless set.
	 */
	public static class CoorGcjBean {

		private double lng;
		private int ele;
		private double lat;

		public double getLng() {
			return lng;
		}

		public void setLng(double lng) {
			this.lng = lng;
		}

		public double getLat() {
			return lat;
		}

		public void setLat(double lat) {
			this.lat = lat;
		}
		public int getEle() {
			return ele;
		}

		public void setEle(int ele) {
			this.ele = ele;
		}

	}

	/**
	 * One attached photo, given by a file name and a file URL, both null unless set.
	 */
	public static class ImageBean {

		private String fileName;
		private String fileUrl;

		public String getFileName() {
			return fileName;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public String getFileUrl() {
			return fileUrl;
		}

		public void setFileUrl(String fileUrl) {
			this.fileUrl = fileUrl;
		}
	}
}
