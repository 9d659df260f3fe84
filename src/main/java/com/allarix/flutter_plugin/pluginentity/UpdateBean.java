/*
 * Data holder for a request mark, a message and an update content text, each a plain property;
 * unset strings stay null and requestMark stays 0.
 */
package com.allarix.flutter_plugin.pluginentity;

public class UpdateBean {

    private int requestMark;
    private String message;
    private String updateContent;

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

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
