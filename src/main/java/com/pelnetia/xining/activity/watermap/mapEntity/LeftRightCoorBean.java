/*
 * Pairs two CoorBean values, leftCoor and rightCoor, with plain getters and setters. Both are null
 * until set.
 */
package com.pelnetia.xining.activity.watermap.mapEntity;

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
