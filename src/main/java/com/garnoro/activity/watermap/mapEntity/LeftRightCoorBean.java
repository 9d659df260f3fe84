/*
 * Holds a left and a right CoorBean through plain accessors with no checks; either one is null
 * until its setter is called.
 */
package com.garnoro.activity.watermap.mapEntity;

public class LeftRightCoorBean {

        private CoorBean leftCoor;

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

        private CoorBean rightCoor;
}
