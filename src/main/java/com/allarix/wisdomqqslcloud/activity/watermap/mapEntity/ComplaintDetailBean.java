/*
 * Holds one record's fields, with a getter and a setter for each, including handling details, a
 * coordinate in CoorGcjBean and a list of ImageBean entries. No method does more than read or
 * write its own field, so there is no validation, conversion or shared state. Object fields stay
 * null and number fields stay zero until they are set. Ids and most timestamps are kept as double,
 * while id is an int and handleDate is a long, so callers must convert each field by its own type.
 */
package com.allarix.wisdomqqslcloud.activity.watermap.mapEntity;

import java.util.List;

/**
 * Description:投诉详情
 */
public class ComplaintDetailBean {

    /**
     * classify and classifyC are stored independently, and setting one never updates the other;
     * the same holds for recordTypes and recordTypesC, and for status and statusC.
     */
    private String classify;
    private String ticketTitle;
    private String code;
    private String recordTypes;
    /**
     * cruiseDate is a String, unlike the numeric createDate and modifyDate, so it is kept exactly
     * as set, without parsing.
     */
    private String cruiseDate;
    private String recordTypesC;
    private String classifyC;
    private String title;
    private String cruiseResult;
    private String content;
    /**
     * Numeric ids here are double, so any whole number up to 2^53 fits exactly, but string
     * conversion adds a fraction: a handleUserId of 12 prints as "12.0".
     */
    private double handleUserId;
    private String regionCode;
    private String imageUrl;
    /**
     * segmentId and segmentName are independent fields, and nothing keeps them in step.
     */
    private double segmentId;
    private String handleDescription;
    /**
     * Unlike the other ids, id is an int, so it defaults to 0 and holds values only up to
     * 2147483647.
     */
    private int id;
    private double matterId;
    /**
     * createDate and modifyDate are double, while handleDate below is long; a value such as
     * 1500000000000 fits both exactly, but arithmetic that mixes them promotes to double.
     */
    private double createDate;
    private String address;
    private String unionId;
    private double modifyDate;
    private double platformId;
    private String segmentName;
    private double waterResourceId;
    private String phone;
    private String name;
    /**
     * Null until setCoorGcj runs, so check it before reading getLng or getLat.
     */
    private CoorGcjBean coorGcj;
    private String statusC;
    private double ticketId;
    private String status;
    /**
     * image and imageUrl are separate fields, and filling one leaves the other as it was.
     */
    private List<ImageBean> image;
    private String handleName;
    private long handleDate;
    private String handleContent;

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

    /**
     * Stores the caller's list itself, so later changes to that list, or to the one getImage
     * returns, show through this object.
     */
    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * The accessors for handleName are spelled getHandlName and setHandlName, so code that reads
     * or writes that field must use these names.
     */
    public String getHandlName() {
        return handleName;
    }

    public void setHandlName(String handleName) {
        this.handleName = handleName;
    }

    public long getHandleDate() {
        return handleDate;
    }

    /**
     * handleDate defaults to 0 when never set, which callers cannot tell apart from an explicit 0.
     */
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
     * Holds three doubles, each 0.0 until set; nothing checks ranges, so lng and lat take any
     * value given.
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
     * Pairs a file name with its URL string; both are null until set, and neither is checked.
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
