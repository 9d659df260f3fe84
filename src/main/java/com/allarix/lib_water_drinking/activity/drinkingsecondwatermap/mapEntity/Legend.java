package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity;

/**
 * One legend row of the map: the shown name, the icon (a drawable resource id, kept in path) and
 * whether the markers of that kind are shown.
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
