/*
 * Describes one instrument as read-only values: code, type, picture URL and setting height.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * An instrument of a hydrological station.
 */
public class SensorDetailResponse {
    private String code;
    private String type;
    private String pictureUrl;
    /**
     * A primitive double, so a missing height reads as 0.0 and cannot be told apart from a real
     * height of zero.
     */
    private double settingHeight;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public double getSettingHeight() {
        return settingHeight;
    }
}
