/*
 * Pairs two CoorBean values, leftCoor and rightCoor, each null until its setter runs; the setters
 * store the given objects as they are.
 */
package com.allarix.wisdomqqslcloud.activity.watermap.mapEntity;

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
