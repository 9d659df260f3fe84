/*
 * Name and icon id are fixed at construction, and only the visibility flag changes, through
 * setShow. toString prints all three fields.
 */
package com.hzy.bean;

/**
 * 图例: 左侧抽屉里的一个图层开关, 名称、图标(drawable 资源 id)与是否显示。
 */
public class Legend {
    private String name;
    private int path;
    /**
     * This flag is the only mutable state; isShow reads it and setShow writes it.
     */
    private boolean isShow;

    public Legend(String name, int path, boolean isShow) {
        this.name = name;
        this.path = path;
        this.isShow = isShow;
    }

    public String getName() {
        return name;
    }

    /**
     * 图标的 drawable 资源 id
     */
    public int getPath() {
        return path;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "Legend{" +
                "name='" + name + '\'' +
                ", path=" + path +
                ", isShow=" + isShow +
                '}';
    }
}
