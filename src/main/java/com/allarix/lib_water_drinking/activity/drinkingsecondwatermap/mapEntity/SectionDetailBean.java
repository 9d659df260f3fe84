package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity;

/**
 * A control section of a river: its id, name and level.
 */
public class SectionDetailBean {

    private int id;
    private String name;
    private String level;
}
