/*
 * Three string fields with getters only; no setters or constructor are declared.
 */
package com.hzy.cruiseentidy;

/**
 * 事件详情: 事件编号、名称与内容。
 */
public class MatterDetail {
    private String code;
    private String title;
    private String content;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
