/*
 * Read-only detail with getters only. The location sits in the nested CoorGcjBean, which stays
 * null when coorGcj is never set, so check getCoorGcj before reading lat and lng.
 */
package com.hzy.cruiseentidy;

/**
 * 巡河小记详情: 编号(多媒体文件按它归档)、问题类型、问题描述、内容、地址、位置(GCJ-02)与所在设施。
 */
public class CruiseRecordDetail {
    private int id;
    private String code;
    private String classifyC;
    private String description;
    private String content;
    private String address;
    private String buildName;
    private CoorGcjBean coorGcj;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getClassifyC() {
        return classifyC;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildName() {
        return buildName;
    }

    public CoorGcjBean getCoorGcj() {
        return coorGcj;
    }

    /**
     * 小记位置
     */
    public static class CoorGcjBean {
        /**
         * These fields run lat then lng, while Coor's constructor takes lng first, so keep the two
         * apart when converting.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
