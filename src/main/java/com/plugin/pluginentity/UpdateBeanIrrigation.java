/*
 * Field for field the same as UpdateBean, but a separate type, so an instance of one cannot be
 * passed where the other is expected. requestMark defaults to 0 and the two strings to null.
 */
package com.plugin.pluginentity;

public class UpdateBeanIrrigation {

    /**
     * requestMark
     * message
     * updateContent : 升级内容
     */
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
