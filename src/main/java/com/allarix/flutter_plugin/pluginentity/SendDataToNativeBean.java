/*
 * Mutable holder for eleven values: an integer request mark and ten strings, including a message,
 * a JWT token, two bucket names, a postfix, two URLs, a phone number and two project fields. Each
 * is a plain property with no validation or parsing, so any value, empty or null, is kept exactly
 * as set.
 */
package com.allarix.flutter_plugin.pluginentity;

public class SendDataToNativeBean {

    private int requestMark;
    private String message;
    /**
     * Stored as given; nothing here checks the token's format or expiry.
     */
    private String jwtToken;
    private String publicBucket;
    private String privateBucket;
    private String postFix;
    private String httpUrl;
    private String phone;
    private String appServeUrl;
    private String cruiseClassity;
    /**
     * Held as a String, so any id format is kept without conversion.
     */
    private String projectInstanceId;

    public int getRequestMark() {
        return requestMark;
    }

    public void setRequestMark(int requestMark) {
        this.requestMark = requestMark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Creates an empty instance in which every String field is null and requestMark is 0 until the
     * setters run, so callers must set each value they rely on.
     */
    public SendDataToNativeBean() {
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getPublicBucket() {
        return publicBucket;
    }

    public void setPublicBucket(String publicBucket) {
        this.publicBucket = publicBucket;
    }

    public String getPrivateBucket() {
        return privateBucket;
    }

    public void setPrivateBucket(String privateBucket) {
        this.privateBucket = privateBucket;
    }

    public String getPostFix() {
        return postFix;
    }

    public void setPostFix(String postFix) {
        this.postFix = postFix;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppServeUrl() {
        return appServeUrl;
    }

    public void setAppServeUrl(String appServeUrl) {
        this.appServeUrl = appServeUrl;
    }

    public String getCruiseClassity() {
        return cruiseClassity;
    }

    public void setCruiseClassity(String cruiseClassity) {
        this.cruiseClassity = cruiseClassity;
    }

    public String getProjectInstanceId() {
        return projectInstanceId;
    }

    public void setProjectInstanceId(String projectInstanceId) {
        this.projectInstanceId = projectInstanceId;
    }
}
