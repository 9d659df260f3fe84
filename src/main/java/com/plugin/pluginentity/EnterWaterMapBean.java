/*
 * Mutable holder of a requestMark, a message and a specialRegionCode. The region code is kept as a
 * String, so leading zeros or letters survive, and it stays null until setSpecialRegionCode is
 * called.
 */
package com.plugin.pluginentity;

public class EnterWaterMapBean {

    /**
     * requestMark
     * message
     * specialRegionCode
     */
    private int requestMark;
    private String message;
    private String specialRegionCode;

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

    public String getSpecialRegionCode() {
        return specialRegionCode;
    }

    public void setSpecialRegionCode(String specialRegionCode) {
        this.specialRegionCode = specialRegionCode;
    }
}
