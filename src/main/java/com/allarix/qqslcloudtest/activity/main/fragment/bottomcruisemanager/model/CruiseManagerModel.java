/*
 * A plain mutable holder for a title, an int image and an int color. No value is checked, so image
 * and corlor start at 0 and title at null until set.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model;

/**
 * 巡检管理的一个入口（标题、图标、背景色）；各页面的 ViewModel 也用它携带当前用户名。
 */
public class CruiseManagerModel {
    private String title;
    /**
     * 图标的资源 id（R.mipmap）
     */
    private int image;
    /**
     * 背景色的颜色值
     */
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
