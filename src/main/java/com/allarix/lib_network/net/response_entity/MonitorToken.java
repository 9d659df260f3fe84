package com.allarix.lib_network.net.response_entity;

/**
 * The token and notice string the monitoring server wants with each query.
 */
public class MonitorToken {
    private String token;
    private String noticeStr;

    public String getToken() {
        return token;
    }

    public String getNoticeStr() {
        return noticeStr;
    }
}
