/*
 * Holds one article's type, title, content and modification date as read-only values.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A news or policy article.
 */
public class News {
    private String type; // WATERNEW, WATERPOLICY or WATERCLOUDNEW
    private String title;
    private String content;
    /**
     * The date is kept as text, so sorting or comparing by it compares strings as sent.
     */
    private String modifyDate;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
