/*
 * Holds only the requestMark and message pair that the other classes in this package also carry.
 * Values default to 0 and null.
 */
package com.plugin.pluginentity;

public class PlugMessage {
    /**
     * requestMark
     * message
     */

    private int requestMark;
    private String message;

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
}
