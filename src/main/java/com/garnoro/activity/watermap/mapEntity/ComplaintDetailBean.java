/*
 * Holds the details of one complaint record as plain fields with getters and setters and no logic
 * of its own: identifiers, title and status, dates, address and content, the reporter's name and
 * phone, handling details, a GCJ coordinate and a list of attached images. Most identifiers and
 * dates are doubles, while id is an int and handleDate a long, so callers needing whole numbers
 * must cast. Fields come in pairs such as status and statusC, recordTypes and recordTypesC, and
 * classify and classifyC, which the class stores independently. handleName is read and written
 * through getHandlName and setHandlName.
 */
package com.garnoro.activity.watermap.mapEntity;

import java.util.List;

public class ComplaintDetailBean {

        /**
         * Typed double like the other ids here; a value such as 1024.0 must be cast to long or int
         * before being used as an integer id.
         */
        private double matterId;
        private double platformId;
        private double waterResourceId;
        private String unionId;
        private double ticketId;
        private String ticketTitle;
        private String title;
        private String status;
        /**
         * createDate and modifyDate are doubles, handleDate is a long and cruiseDate is a String;
         * the class converts none of them, so each needs its own handling.
         */
        private double createDate;
        private double modifyDate;
        private String address;
        private String recordTypes;
        private String content;
        private String cruiseResult;
        private String name;
        private String phone;
        private String code;

        private String handleName;
        /**
         * A long, unlike the double creation and modification dates; it defaults to 0 when never
         * set.
         */
        private long handleDate;
        private String handleContent;
        private String statusC;
        private String recordTypesC;
        /**
         * Kept as text, unlike the numeric dates above.
         */
        private String cruiseDate;
        private String classify;
        private String classifyC;
        private double segmentId;
        private String segmentName;
        /**
         * A nested object, null until set; callers must check before reading lat or lng.
         */
        private CoorGcjBean coorGcj;
        /**
         * Null until set; an empty list and a missing list are different states here.
         */
        private List<ImageBean> image;

        /**
         * Also a double, so the same cast is needed as for the other ids.
         */
        private double handleUserId;
        private String handleDescription;
        private String regionCode;
        private String imageUrl;
        /**
         * The only id stored as an int; it reads 0 when never set.
         */
        private int id;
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

        /**
         * Returns null when no coordinate was ever set.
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
         * Returns the stored list itself, so changes made through the result change this bean.
         */
        public List<ImageBean> getImage() {
                return image;
        }

        /**
         * Stores the caller's list without copying; later changes to that list show through
         * getImage.
         */
        public void setImage(List<ImageBean> image) {
                this.image = image;
        }

        /**
         * Returns the handleName field.
         */
        public String getHandlName() {
                return handleName;
        }

        /**
         * Writes the handleName field; no other setter touches it.
         */
        public void setHandlName(String handlName) {
                this.handleName = handlName;
        }

        /**
         * Returns 0 when the date was never set.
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
         * One attached file, given by its URL and file name; neither value is checked.
         */
        public static class ImageBean {
                private String fileUrl;
                private String fileName;

                public String getFileUrl() {
                        return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                        this.fileUrl = fileUrl;
                }

                public String getFileName() {
                        return fileName;
                }

                public void setFileName(String fileName) {
                        this.fileName = fileName;
                }
        }

        /**
         * One coordinate point with longitude, latitude and elevation. Doubles default to 0.0, so
         * an unset point reads as 0, 0 and cannot be told apart from a real point at those values.
         */
        public static class CoorGcjBean {
                private double ele;
                private double lng;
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

                public double getEle() {
                        return ele;
                }

                public void setEle(double ele) {
                        this.ele = ele;
                }
        }
}
