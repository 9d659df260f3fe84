/*
 * Mutable holder of a requestMark, a message and an int inspectionId. It has the same shape as
 * CruiseDetailBean with inspectionId in place of cruiseId. Values default to 0 and null and are
 * set only through the setters.
 */
package com.plugin.pluginentity;

public class CruiseDetailBeanIrrigation {

    /**
     * requestMark
     * message
     * inspectionId
     */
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
