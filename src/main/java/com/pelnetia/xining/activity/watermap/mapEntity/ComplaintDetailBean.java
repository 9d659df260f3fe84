/*
 * Mutable record of one complaint entry: contact and address text, numeric ids and times, status
 * and classification strings, handling details, an optional coordinate and a list of images. It
 * has no logic; each field is read and written through its own getter and setter. The nested
 * CoorGcjBean and ImageBean hold the coordinate and per-image data. Most ids and the create and
 * modify times are doubles, while id is an int and handleDate a long, so callers convert between
 * these types themselves.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {


    /**
     * A double holds every whole number up to 2^53 exactly, so casting an integral value here to
     * long and back keeps it unchanged within that range.
     */
    private double createDate;
    private String phone;
    private String name;
    private String address;
    private String unionId;
    private double segmentId;
    private double handleUserId;
    private double modifyDate;
    private double ticketId;
    private double platformId;
    private double waterResourceId;
    private String segmentName;
    /**
     * null until set. Check it before reading lng, lat or ele.
     */
    private CoorGcjBean coorGcj;
    /**
     * statusC, recordTypesC and classifyC are strings separate from status, recordTypes and
     * classify. Nothing in this class keeps each pair in step.
     */
    private String statusC;
    private String recordTypesC;
    private String title;
    private String classifyC;
    private String code;
    private String content;
    private String status;
    private String regionCode;
    private String recordTypes;
    private String classify;
    private String cruiseResult;
    private String cruiseDate;
    /**
     * id is the only int id. A value outside the int range cannot be stored here, unlike the
     * double ids around it.
     */
    private int id;
    private double matterId;
    /**
     * imageUrl is a single string kept apart from the image list. The class does not derive one
     * from the other.
     */
    private String imageUrl;
    /**
     * null until set. getImage returns the stored list itself, so changes made through it change
     * this object.
     */
    private List<ImageBean> image;
    /**
     * Stored as a long, unlike createDate and modifyDate, which are doubles. Compare or format
     * them with that difference in mind.
     */
    private long handleDate;

    /**
     * The accessors for this field are getHandlName and setHandlName, so a bean-style property
     * lookup finds handlName, not handleName.
     */
    private String handleName;

    private String handleContent;

    private String handleDescription;
    private String ticketTitle;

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

    public double getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(double handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(double segmentId) {
        this.segmentId = segmentId;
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

    public double getMatterId() {
        return matterId;
    }

    public void setMatterId(double matterId) {
        this.matterId = matterId;
    }

    public double getCreateDate() {
        return createDate;
    }

    public void setCreateDate(double createDate) {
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

    public double getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(double modifyDate) {
        this.modifyDate = modifyDate;
    }

    public double getPlatformId() {
        return platformId;
    }

    public void setPlatformId(double platformId) {
        this.platformId = platformId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public double getWaterResourceId() {
        return waterResourceId;
    }

    public void setWaterResourceId(double waterResourceId) {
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

    public double getTicketId() {
        return ticketId;
    }

    public void setTicketId(double ticketId) {
        this.ticketId = ticketId;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }


    public String getHandlName() {
        return handleName;
    }

    public void setHandlName(String handlName) {
        this.handleName = handlName;
    }

    public long getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(long handleDate) {
        this.handleDate = handleDate;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    /**
     * Three coordinate values: lng, lat and ele. Any value not set stays 0.0, which cannot be told
     * apart from a real zero.
     */
    public static class CoorGcjBean {

        private double lng;
        private double lat;
        private double ele;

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

        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
        }
    }

    /**
     * One file name and URL per image. Both stay null when not set.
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
