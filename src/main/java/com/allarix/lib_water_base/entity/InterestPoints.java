package com.allarix.lib_water_base.entity;

/**
 * 兴趣点: places of interest shown on the design map, which can be searched and navigated to.
 */
public class InterestPoints {

    public static class InterestPoint {

        private String name;
        /*兴趣点类型, picks the marker icon*/
        private String pointType;
        private double latitude;
        private double longitude;
        private double elevation;

        public String getName() {
            return name;
        }

        public String getPointType() {
            return pointType;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getElevation() {
            return elevation;
        }
    }
}
