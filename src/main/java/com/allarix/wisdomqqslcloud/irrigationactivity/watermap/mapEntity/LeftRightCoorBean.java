/*
 * Pairs two CoorBean references, left and right, each null until its setter runs; the class adds
 * no checks of its own.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity;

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
