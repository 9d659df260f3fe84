/*
 * Plain holder for one home-grid entry: a description, a drawable resource id shown as its icon,
 * and a tag matching a HomeGridAdapter constant that picks its click action.
 */
package com.allarix.qqslcloudtest.activity.revyclerview;

public class HomeViewHolderBean {
    public HomeViewHolderBean(String desc, int imageSrc, int tag) {
        this.desc = desc;
        this.imageSrc = imageSrc;
        Tag=tag;
    }

    public String getDesc() {
        return desc;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    private String desc;
    private int imageSrc;
    private int Tag;


    public int getTag() {
        return Tag;
    }

    public void setTag(int tag) {
        Tag = tag;
    }
}
