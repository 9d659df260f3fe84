/*
 * Mutable carrier for session and configuration values. It holds a requestMark and message, a JWT
 * token, private and public bucket names, a postfix, two URL strings, a project instance id, a
 * phone number and a cruise category. Every field except requestMark is a String that starts null,
 * and the setters store whatever they are given with no parsing or checks.
 */
package com.plugin.pluginentity;

public class SendDataToNativeBeanIrrigation {

    /**
     * requestMark
     * message
     * jwtToken
     * privateBucket
     * publicBucket
     * postFix
     * httpUrl
     * projectInstanceId : 项目id
     * appServeUrl
     * phone : 手机号
     * cruiseClassity : 巡查类别
     */

    private int requestMark;
    private String message;
    private String jwtToken;
    private String privateBucket;
    private String publicBucket;
    private String postFix;
    /**
     * httpUrl and appServeUrl are separate strings. If either is used as a Retrofit base URL, it
     * must end with a slash.
     */
    private String httpUrl;

    private String phone;
    private String appServeUrl;
    private String cruiseClassity;
    /**
     * Declared as a String, so callers that need a number must parse it first, for example before
     * calling HttpService methods that take an int projectId.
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
