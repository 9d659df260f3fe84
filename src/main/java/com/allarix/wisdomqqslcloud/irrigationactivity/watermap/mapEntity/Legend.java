/*
 * Holds one legend entry: a display name, an int drawable id in path, and a show flag. name and
 * path are fixed at construction, and show is the only field that changes, through setShow.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity;

/**
 * 图例项: 显示名称、图标资源 id(path) 与该类标记点当前是否显示。
 */
public class Legend {
    private String name;
    private int path;
    private boolean show;

    public Legend(String name, int path, boolean show) {
        this.name = name;
        this.path = path;
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public int getPath() {
        return path;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "Legend{" +
                "name='" + name + '\'' +
                ", path=" + path +
                ", show=" + show +
                '}';
    }
}
