/*
 * Pairs two CoorBean values named leftCoor and rightCoor; both are null until set, and the class
 * neither compares nor checks them.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap.mapEntity;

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
