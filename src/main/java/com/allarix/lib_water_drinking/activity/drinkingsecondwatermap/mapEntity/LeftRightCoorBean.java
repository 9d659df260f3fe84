/*
 * Holds a pair of CoorBean values, leftCoor and rightCoor, each with its own getter and setter.
 * Either is null until set, and nothing links the two.
 */
package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity;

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
