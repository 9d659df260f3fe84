/*
 * One record kept while patrolling a work order. Its place is stored as separate lng, lat and ele
 * doubles next to an address and the record's instanceId. Only typeMessage, longitude and latitude
 * have setters; all other fields can only be read.
 */
package com.allarix.lib_network.net.requestEntity;

/**
 * 工单巡查中的一条巡查小记。type 是页面上的问题类型名称(如 "水量"), typeMessage 是上传用的类型
 * 枚举(如 "WATER_VOLUME")。
 */
public class CruiseRecord {
    private String type;
    private String typeMessage;
    private String description;
    private String content;
    private double lng;
    private double lat;
    private double ele;
    private String address;
    private String instanceId;

    public String getType() {
        return type;
    }

    public String getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(String typeMessage) {
        this.typeMessage = typeMessage;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    /**
     * This getter and setter are named Lon but read and write the lng field, so code that looks
     * for getLng will not find them.
     */
    public double getLon() {
        return lng;
    }

    public void setLon(double lng) {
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

    public String getAddress() {
        return address;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Prints every field, with the longitude under its field name lng.
     */
    @Override
    public String toString() {
        return "CruiseRecord{" +
                "type='" + type + '\'' +
                ", typeMessage='" + typeMessage + '\'' +
                ", description='" + description + '\'' +
                ", content='" + content + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", ele=" + ele +
                ", address='" + address + '\'' +
                ", instanceId='" + instanceId + '\'' +
                '}';
    }
}
