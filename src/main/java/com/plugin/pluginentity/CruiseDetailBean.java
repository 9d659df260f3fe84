/*
 * Mutable data holder that pairs a requestMark and a message with an int cruiseId. Fields start at
 * 0 and null and change only through the setters, which store values as given.
 */
package com.plugin.pluginentity;

public class CruiseDetailBean {

    /**
     * requestMark
     * message
     * cruiseId
     */
    private int requestMark;
    private String message;
    private int cruiseId;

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

    public int getCruiseId() {
        return cruiseId;
    }

    public void setCruiseId(int cruiseId) {
        this.cruiseId = cruiseId;
    }
}
