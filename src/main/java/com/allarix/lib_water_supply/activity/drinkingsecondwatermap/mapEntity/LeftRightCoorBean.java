/*
 * Pairs two CoorBean values, a left one and a right one, with plain getters and setters; both are
 * null until set.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity;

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
