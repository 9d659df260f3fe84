/*
 * Plain holder pairing an integer request mark with a text message, through getters and setters.
 */
package com.allarix.flutter_plugin.pluginentity;

public class PlugMessage {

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
