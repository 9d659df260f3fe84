package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity;

/**
 * One bank point of a river segment (LeftRightCoorBean holds the left and the right one):
 * longitude lng and latitude lat.
 */
public class CoorBean {

    private double lng;
    private double lat;
}
