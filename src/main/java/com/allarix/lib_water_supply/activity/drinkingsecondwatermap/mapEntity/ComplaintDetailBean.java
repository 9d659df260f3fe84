/*
 * Plain mutable data holder for one complaint record, with a getter and setter for each field plus
 * two nested holders: a coordinate triple and a list of image file entries. No method validates or
 * converts anything, and fields stay at Java defaults (null, 0, 0.0) until set.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity;

import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailBean {

    /**
     * id
     */
    private int id;
    private String code; /*提单编号*/
    private String recordTypes; /*记录类型*/
    /**
     * recordTypesC, classifyC and statusC are Strings separate from recordTypes, classify and
     * status despite sharing their comments; each has its own accessor pair, and nothing here
     * derives one from the other.
     */
    private String recordTypesC; /*记录类型*/
    private String classify; /*分类*/
    private String classifyC; /*分类*/
    private String status; /*状态*/
    private String statusC; /*状态*/
    private String regionCode;
    private String name;
    private String phone;
    private String address;
    private CoorGcjBean coorGcj;
    private String ticketTitle;
    private String content;
    private List<ImageBean> image;
    /**
     * 处理人名字
     */
    private String handleName;

    /**
     * id is an int, but this and the other ids (segmentId, handleUserId, ticketId, platformId,
     * matterId) are doubles, so a whole number 42 reads back as 42.0 and callers must cast, e.g.
     * (int) getSegmentId(), to use it as an int.
     */
    private double waterResourceId;
    private String segmentName; /*河段名称*/
    private String unionId; /*巡河人id*/
    private String title;
    private String cruiseDate; /*巡河时间*/
    private String handleDescription; /*处理描述*/
    private String handleContent;
    /**
     * Holds file addresses in one comma-separated String, independent of the structured image
     * list; nothing here keeps the two in step.
     */
    private String imageUrl; /*文件地址(逗号间隔)*/
    private String cruiseResult; /*巡检结果  描述文字*/
    private double segmentId; /*区段编号*/
    /**
     * The explicit 0 matches the default for a double, so an unset handler id and a handler id of
     * 0 cannot be told apart.
     */
    private double handleUserId = 0; /*(非必填)处理人id*/
    /**
     * handleDate is a long while createDate and modifyDate are doubles, so the three date values
     * need different handling when read.
     */
    private long handleDate; /*处理时间*/
    private double ticketId; /*表单id*/
    private double platformId; /*平台编号*/
    private double matterId; /*(非必填)事项id*/
    private double createDate;
    private double modifyDate;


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
     * Returns the stored list itself, or null if it was never set, so changes made through it show
     * in this object.
     */
    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * The accessor pair is spelled getHandlName/setHandlName while the field is handleName, so
     * callers must use this spelling, and anything that maps properties by accessor name sees
     * handlName.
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
     * Three doubles, each 0.0 until set, so a missing coordinate cannot be told apart from a real
     * zero.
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
     * One image entry with a file name and URL, both null until set.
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

        /**
         * The URL is returned as the String it was given; nothing here checks or parses it.
         */
        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
