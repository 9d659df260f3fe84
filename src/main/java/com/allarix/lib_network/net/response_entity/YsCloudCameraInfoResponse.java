/*
 * Carries a camera's name together with the appCode, appKey and secret values for the YS7 service.
 * All fields are read through getters only.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * The YS7 keys of a camera.
 */
public class YsCloudCameraInfoResponse {
    private String name;
    private String appCode;
    private String appKey;
    private String secret;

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
}
