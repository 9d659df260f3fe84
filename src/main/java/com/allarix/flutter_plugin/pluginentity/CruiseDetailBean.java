/*
 * Plain data holder for a request mark, a text message and an inspection id, each read and written
 * through a getter and setter pair with no checks.
 */
package com.allarix.flutter_plugin.pluginentity;

public class CruiseDetailBean {

    private int requestMark;
    private String message;
    private int inspectionId;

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

    public int getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(int inspectionId) {
        this.inspectionId = inspectionId;
    }
}
