/*
 * A read-only camera record: a display name, the water resource and the address where the camera
 * is set up, and four credential strings (appCode, appKey, secret, token). Each getter returns its
 * value as received, and nothing here checks or combines the values.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A camera with the keys to play its video.
 */
public class CameraDetailResponse {
    private String name;
    private String appCode;
    private String appKey;
    private String secret;
    private String token;
    private String waterResourceName;
    private String settingAddress;

    public String getName() {
        return name;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public String getWaterResourceName() {
        return waterResourceName;
    }

    public String getSettingAddress() {
        return settingAddress;
    }
}
