/*
 * Holds one record's text, status, classification, handling and location values, plus a list of
 * nested ImageBean entries and one CoorGcjBean point. Each accessor reads or writes exactly one
 * field, with no checks or conversion, so values stay as given. Numeric fields start at 0 and
 * object fields at null until their setters run.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity;

import java.util.List;

/**
 * The field declarations come after the accessors; in Java that order has no effect on behavior.
 */
public class ComplaintDetailBean {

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

    /**
     * Most numeric ids here are stored as double, which holds whole numbers exactly only up to
     * 2^53.
     */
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

    /**
     * id is the only int field, so values outside the int range cannot be held here.
     */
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
     * createDate and modifyDate are doubles while handleDate is a long, and the class converts
     * none of them.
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
     * Returns the stored CoorGcjBean object itself, or null if none was set.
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

    /**
     * Returns the list reference held by the bean, so changes made through it show up in later
     * calls; it is null until setImage runs.
     */
    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * These accessors are spelled getHandlName and setHandlName, yet they read and write the
     * handleName field.
     */
    public String getHandlName() {
        return handleName;
    }

    public void setHandlName(String handlName) {
        this.handleName = handlName;
    }

    /**
     * Because handleDate is a long, whole values fit exactly, unlike in the double date fields.
     */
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
     * One image entry: a file name and a file URL, both plain strings with no format check.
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

    /**
     * This field is reached only through setHandlName and getHandlName; no accessor carries its
     * exact name.
     */
    private String handleName;//处理人
    private String phone;
    private String address;
    private String content;
    private String title;
    private long handleDate;//处理时间
    private String handleContent;
    private String handleDescription;
    /**
     * imageUrl is a single string kept apart from the image list; setting one leaves the other
     * unchanged.
     */
    private String imageUrl;
    private String code;
    private String name;
    private String status;
    /**
     * Each name with a trailing C (statusC, classifyC, recordTypesC) is a separate field from its
     * partner, and nothing in the class keeps the two in step.
     */
    private String statusC;
    private double waterResourceId;
    private String regionCode;
    private String classify;
    private String classifyC;
    private String recordTypes;
    private String recordTypesC;
    private String ticketTitle;
    private String segmentName;
    private String unionId;
    private String cruiseDate;
    private String cruiseResult;
    private double segmentId;
    private double platformId;
    private double handleUserId;
    private double createDate;
    private double modifyDate;
    private double ticketId;
    private double matterId;
    private int id;
    /**
     * Holds the list passed to setImage without copying it.
     */
    private List<ImageBean> image;
    private CoorGcjBean coorGcj;

    /**
     * A point with longitude, latitude and elevation as doubles. A field that was never set reads
     * as 0.
     */
    public static class CoorGcjBean {

        /**
         * Stored as given, with no range check on the degrees.
         */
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
}
