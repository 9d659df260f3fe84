/*
 * Describes one legend entry: its label, its icon, whether its overlays are shown and the overlay
 * type it stands for. show is the only field that can change after construction.
 */
package com.allarix.lib_map.activity.watermap.mapEntity;

import android.graphics.drawable.Drawable;

/**
 * 图例：一类覆盖物的名称、图标、是否显示及其类型
 */
public class Legend {

    private String name;
    /**
     * Despite its name, this holds the icon Drawable itself and not a file path.
     */
    private Drawable path;
    private boolean show;
    private String type;

    public Legend(String name, Drawable path, boolean show, String type) {
        this.name = name;
        this.path = path;
        this.show = show;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Drawable getPath() {
        return path;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Only changes this flag; applying it to the map is left to the caller.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public String getType() {
        return type;
    }

    /**
     * Leaves out the Drawable so that log output stays short.
     */
    @Override
    public String toString() {
        return "Legend{" +
                "name='" + name + '\'' +
                ", show=" + show +
                ", type='" + type + '\'' +
                '}';
    }
}
