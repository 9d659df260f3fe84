/*
 * Holds one card's title, icon resource id and background colour value. Each field is set and read
 * on its own through plain accessors.
 */
package com.allarix.qqslcloudtest.activity.projectcontent.model;

/**
 * 项目主页的一张卡片：标题、图标（R.mipmap）与卡片底色（颜色值）。
 */
public class ProjectContentModel {
    private String title;
    /**
     * Both int fields stay 0 until their setters run.
     */
    private int image;
    private int corlor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getCorlor() {
        return corlor;
    }

    public void setCorlor(int corlor) {
        this.corlor = corlor;
    }
}
