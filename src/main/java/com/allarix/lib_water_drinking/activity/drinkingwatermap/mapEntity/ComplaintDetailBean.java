/*
 * Holds the details of one complaint record as plain mutable fields, each with a getter and
 * setter, plus two nested holders: CoorGcjBean for a point given as lng, lat and ele, and
 * ImageBean for a file's URL and name, kept as a list. No method computes or checks anything;
 * every accessor reads or writes its own field directly.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {

    /**
     * Object fields start as null and stay null until a setter assigns them; no accessor
     * substitutes a default.
     */
    private String address;
    private String code;
    private String classify;
    private String recordTypes;
    private String ticketTitle;
    /**
     * status, classify and recordTypes each have a companion field with a C suffix; the class
     * keeps both strings side by side and never derives one from the other.
     */
    private String status;
    private String statusC;
    private String recordTypesC;
    private String classifyC;
    /**
     * content, handleContent and handleDescription are independent strings; no accessor combines
     * them or falls back from one to another.
     */
    private String content;
    private String title;
    /**
     * Identifier fields such as this one are doubles, while id alone is an int; an unset double
     * reads back as 0.0, which cannot be told apart from a real zero.
     */
    private double waterResourceId;
    /**
     * cruiseResult and cruiseDate are plain strings; the date is not parsed or validated here.
     */
    private String cruiseResult;
    private String cruiseDate;
    /**
     * Stored exactly as given, with no format check.
     */
    private String phone;
    private String name;
    /**
     * Null until setCoorGcj is called, so callers must check it before reading lng or lat.
     */
    private CoorGcjBean coorGcj;
    private double handleUserId;
    private double segmentId;
    private String handleDescription;
    private String regionCode;
    /**
     * The only int identifier; it defaults to 0 when never set.
     */
    private int id;
    private double matterId;
    private String imageUrl;
    private String segmentName;
    /**
     * createDate and modifyDate are doubles, but handleDate below is a long, so the three date
     * fields need different handling when compared or formatted.
     */
    private double createDate;
    /**
     * platformId, ticketId and matterId share the double typing, so a whole-number id larger than
     * 2^53 would lose precision when stored here.
     */
    private double platformId;
    private String unionId;
    private double modifyDate;
    private double ticketId;
    /**
     * Kept alongside imageUrl; nothing in the class fills one from the other.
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

    /**
     * Returns the stored list itself, so edits made through it change this bean's list.
     */
    public List<ImageBean> getImage() {
        return image;
    }

    /**
     * Stores the given reference as is; a null list is accepted.
     */
    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * The accessor pair is spelled getHandlName and setHandlName while the field is handleName;
     * callers must use these method names to reach it.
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
     * Holds lng, lat and ele as doubles, each 0.0 until set; the setters take any value without
     * range checks.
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
     * Pairs a file's URL with its name; both are null until set.
     */
    public static class ImageBean {

        private String fileUrl;
        private String fileName;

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
