package com.allarix.lib_network.net.response_entity;

/**
 * A YS7 access token.
 */
public class YsCloudToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
