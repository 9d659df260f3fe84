package com.allarix.lib_water_base.entity;

/**
 * One hit of the design map's search list: the name of the point and what kind of point it is
 * ("外业点", "兴趣点" or "设计点").
 */
public class SearchPoint {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
