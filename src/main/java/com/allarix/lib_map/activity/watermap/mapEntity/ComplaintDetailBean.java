/*
 * Plain data holder for one complaint record: each value has a private field with a getter and
 * setter, and two nested holders carry a coordinate and an image entry. No method checks, converts
 * or links values, so each field keeps exactly what was last set. Unset strings, lists and nested
 * objects are null, and unset numbers are zero.
 */
package com.allarix.lib_map.activity.watermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {

    /**
     * A long while createDate and modifyDate are doubles, so passing one of those to setHandleDate
     * needs an explicit cast that drops any fraction.
     */
    private long handleDate;
    private String handleContent;
    /**
     * Read and written through getHandlName and setHandlName.
     */
    private String handleName;

    /**
     * Whole-number values in these double fields are exact only up to 2^53; for example
     * 9007199254740993 is stored as 9007199254740992.
     */
    private double createDate;
    private double modifyDate;
    private String unionId;
    private String address;
    /**
     * Null until set, so a caller reading lng or lat through getCoorGcj must check for null first.
     */
    private CoorGcjBean coorGcj;
    private String status;
    private double platformId;
    private String ticketTitle;
    private String regionCode;
    private double waterResourceId;
    private String segmentName;
    private String phone;
    private double matterId;
    private String name;
    private double segmentId;
    private double ticketId;
    /**
     * Kept separately from the image list; setting one never changes the other.
     */
    private String imageUrl;
    /**
     * The list reference is stored and returned as given, so changes made through getImage show up
     * in this bean.
     */
    private List<ImageBean> image;
    private String statusC;
    private String classify;
    private String classifyC;
    private String code;
    private String title;
    private String content;
    private String cruiseDate;
    private String cruiseResult;
    private String recordTypes;
    /**
     * Unlike the other ids this is an int, reading 0 when never set.
     */
    private int id;
    private double handleUserId;
    private String handleDescription;
    private String recordTypesC;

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
     * Three coordinate values, each 0.0 until set, so an unset point reads as 0, 0 rather than as
     * missing.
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
     * A file name and URL pair, both null until set; nothing requires either to be present.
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
