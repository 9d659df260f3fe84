/*
 * Holds two CoorBean values, left and right. Each is null until its setter runs, and the getter
 * returns the same object that was stored.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap.mapEntity;

import com.allarix.lib_map.activity.watermap.mapEntity.CoorBean;

public class LeftRightCoorBean {

    private CoorBean leftCoor;
    private CoorBean rightCoor;

    public CoorBean getLeftCoor() {
        return leftCoor;
    }

    public void setLeftCoor(CoorBean leftCoor) {
        this.leftCoor = leftCoor;
    }

    public CoorBean getRightCoor() {
        return rightCoor;
    }

    public void setRightCoor(CoorBean rightCoor) {
        this.rightCoor = rightCoor;
    }

}
