/*
 * Carries the details of one complaint record as plain fields, each with a getter and setter. It
 * also has two nested holders: CoorGcjBean for a three-part coordinate and ImageBean for a file
 * name and URL. Nothing here checks or converts values. Primitives read zero and objects read null
 * when never set, so readers must handle both.
 */
package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {

    private int id;
    private String code;
    private String classify;
    private String classifyC;
    private String title;
    private String content;
    private String cruiseDate;
    private String cruiseResult;
    private String recordTypes;
    private String recordTypesC;
    private String regionCode;
    private String imageUrl;
    /**
     * Ids and timestamps stored as double are exact only up to 2^53 (9007199254740992). A value of
     * 9007199254740993 would be held as 9007199254740992, so compare these as whole numbers with
     * care.
     */
    private double segmentId;
    private double ticketId;
    private String handleDescription;
    private String address;
    private double matterId;
    /**
     * createDate and modifyDate are doubles while handleDate is a long, so code that formats all
     * three must convert them differently, for example by casting the doubles to long first.
     */
    private double createDate;
    private String unionId;
    private double modifyDate;
    private double platformId;
    private String segmentName;
    private double waterResourceId;
    private String phone;
    private String name;
    private CoorGcjBean coorGcj;
    /**
     * As a primitive long this reads 0 when no value was given, which cannot be told apart from a
     * real zero.
     */
    private long handleDate;
    /**
     * status and statusC are set independently, and nothing in this class keeps the pair in step.
     * The same holds for classify and classifyC, and for recordTypes and recordTypesC.
     */
    private String status;
    private String statusC;
    private String ticketTitle;
    private String handleName;
    private String handleContent;
    /**
     * Holds whatever list setImage was given, and getImage returns that same list, so edits
     * through either side are shared. It is null if never set.
     */
    private List<ImageBean> image;
    private double handleUserId;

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

    /**
     * imageUrl is separate from the image list, and neither is filled from the other here.
     */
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
     * Unlike the double ids, id is an int, so it reads 0 when absent.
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
     * Returns null when no coordinate was set, so check it before reading lng or lat.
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
     * No empty list is created here, so iterating an unset value throws NullPointerException.
     */
    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * The handleName field is read and written through getHandlName and setHandlName, so a search
     * for getHandleName finds nothing.
     */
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
     * Three doubles that read 0.0 when never set, so an unset coordinate and one at lng 0, lat 0
     * look the same.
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
     * Two strings, each null until set. Nothing requires fileUrl to be present when fileName is.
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
