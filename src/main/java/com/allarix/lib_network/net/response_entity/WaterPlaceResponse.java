/*
 * Models one place on the water resource map with its id, name, code, type pair, address, target
 * quality text and a position. Its nested CoorJsonBean is also used by WaterPlaceSecondResponse,
 * so a change to it affects both models.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A building, section or water source place of the water resource map.
 */
public class WaterPlaceResponse {
    private int id;
    private String name;
    private String code;
    private String type;
    private String typeC;
    private String address;
    private String targetQualityC;
    private CoorJsonBean coorJson;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public String getAddress() {
        return address;
    }

    public String getTargetQualityC() {
        return targetQualityC;
    }

    public CoorJsonBean getCoorJson() {
        return coorJson;
    }

    public static class CoorJsonBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        /**
         * Joins the two strings with a comma and no spaces: lat "30.5" and lng "114.3" give
         * "30.5,114.3". An unset field prints as null, giving "null,null".
         */
        @Override
        public String toString() {
            return lat + "," + lng;
        }
    }
}
