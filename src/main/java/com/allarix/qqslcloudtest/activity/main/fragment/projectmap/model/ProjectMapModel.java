/*
 * Holds a single title string; it stays null until setTitle runs, and getTitle returns it
 * unchanged.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmap.model;

/**
 * 首页的标题文字。
 */
public class ProjectMapModel {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
