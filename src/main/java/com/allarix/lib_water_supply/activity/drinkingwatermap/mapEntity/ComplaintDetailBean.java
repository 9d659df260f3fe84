/*
 * Plain data holder for one complaint detail record. Each private field has a getter that returns
 * it directly and a setter that stores the given value, with no checks or conversion. Two nested
 * static classes carry structured parts: CoorGcjBean holds three double values and ImageBean holds
 * a file name and a URL. The record holds one CoorGcjBean and a list of ImageBean. Nothing is
 * computed, and numeric fields read 0 while object fields read null until a setter runs.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {

    /**
     * Held as a double, as are ticketId, handleUserId, modifyDate, matterId, segmentId, platformId
     * and waterResourceId. A double keeps whole numbers exactly only up to 2^53, so
     * 9007199254740993 stored here reads back as 9007199254740992.
     */
    private double createDate;
    private String phone;
    private String classify;
    private String unionId;
    private String name;
    private String code;
    /**
     * Null until setCoorGcj runs, so calling a getter on the result of getCoorGcj throws
     * NullPointerException before then.
     */
    private CoorGcjBean coorGcj;
    private String ticketTitle;
    private String address;
    private String status;
    private double ticketId;
    private String regionCode;
    private String statusC;
    private String classifyC;
    private String content;
    /**
     * The list is stored as passed. Adding to or removing from it, through getImage or through the
     * caller's own reference, changes this record too.
     */
    private List<ImageBean> image;
    private double handleUserId;
    private double modifyDate;
    private double matterId;
    private String segmentName;
    private double segmentId;
    /**
     * Kept as text, unlike the double createDate and modifyDate and the long handleDate. Comparing
     * or subtracting these values needs parsing first.
     */
    private String cruiseDate;
    private String title;
    private double platformId;
    private String handleDescription;
    private double waterResourceId;
    private String imageUrl;
    private String recordTypes;
    private String recordTypesC;
    /**
     * The only int field, so its values are limited to the int range, at most 2147483647.
     */
    private int id;
    private String cruiseResult;
    private String handleName;
    /**
     * A long keeps every whole number in its range exactly, unlike the double fields, so large
     * values here read back unchanged.
     */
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

    /**
     * Returns the raw double; turning it into a readable date is left to callers.
     */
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

    /**
     * Returns the nested object itself, so calling its setters changes this record without going
     * through setCoorGcj.
     */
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
     * Static, so it can be created without a ComplaintDetailBean. All three values default to 0.0,
     * which cannot be told apart from a value set to zero.
     */
    public static class CoorGcjBean {

        private double ele;
        private double lat;
        private double lng;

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
     * A static pair of strings, one instance per entry in the image list. Both strings are null
     * until they are set.
     */
    public static class ImageBean {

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

        /**
         * Declared after the accessors that use them. Java resolves fields anywhere in the class
         * body, so this order has no effect.
         */
        private String fileName;
        private String fileUrl;
    }
}
