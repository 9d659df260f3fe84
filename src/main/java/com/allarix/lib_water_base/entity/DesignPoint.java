/*
 * Models design-line data as a three-level tree: DesignPoint holds a list of Points, and each
 * Points carries a type, a description, an id and a list of Point vertices. Each Point holds an
 * elevation, two latitude/longitude pairs and building tags. All types are plain holders with
 * getters and setters, and nothing is validated or derived, so absent values stay 0.0, false or
 * null. Within this file the name Points means the nested class, not the top-level entity Points
 * in the same package.
 */
package com.allarix.lib_water_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 设计线详情数据类
 */
public class DesignPoint {

    /**
     * Public as well as reachable through the accessors, so it can be read or replaced directly;
     * it is null until set.
     */
    public List<Points> Data;

    public List<Points> getData() {
        return Data;
    }

    public void setData(List<Points> data) {
        Data = data;
    }

    /**
     * Serializable, and so are its Point elements, so a Points instance can be Java-serialized as
     * long as its List implementation is; DesignPoint itself is not Serializable. No
     * serialVersionUID is declared, so the JVM derives one from the class shape, and changing
     * these fields makes earlier serialized instances unreadable.
     */
    public static class Points implements Serializable {

        private String baseType;
        private String description;
        private String id;
        private List<Point> coordinate;

        public String getBaseType() {
            return baseType;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public List<Point> getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(List<Point> coordinate) {
            this.coordinate = coordinate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBaseType(String baseType) {
            this.baseType = baseType;
        }

        /**
         * Prints the coordinate list through each Point's toString, so the output grows with the
         * number of vertices.
         */
        @Override
        public String toString() {
            return "Points{" +
                    "baseType='" + baseType + '\'' +
                    ", description='" + description + '\'' +
                    ", id='" + id + '\'' +
                    ", coordinate=" + coordinate +
                    '}';
        }

        public static class Point implements Serializable {
            private double elevation;
            private double latitude;
            private double longitude;
            /**
             * A second coordinate pair kept beside latitude/longitude; the two pairs are set
             * independently and neither is computed from the other here.
             */
            private double longitude84;
            private double latitude84;
            private String isLoft;
            private String typeName;
            private String buildId;
            private boolean building;

            public double getLongitude84() {
                return longitude84;
            }

            public double getLatitude84() {
                return latitude84;
            }

            public void setLongitude84(double longitude84) {
                this.longitude84 = longitude84;
            }

            public void setLatitude84(double latitude84) {
                this.latitude84 = latitude84;
            }

            /**
             * getIsLoft and getLoft both return the same isLoft string, so either name reads the
             * one value.
             */
            public String getIsLoft() {
                return isLoft;
            }

            public boolean isBuilding() {
                return building;
            }

            public void setBuilding(boolean building) {
                this.building = building;
            }

            public String getBuildId() {
                return buildId;
            }

            public void setBuildId(String buildId) {
                this.buildId = buildId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public double getElevation() {
                return elevation;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }


            public String getLoft() {
                return isLoft;
            }

            public void setElevation(double elevation) {
                this.elevation = elevation;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setIsLoft(String isLoft) {
                this.isLoft = isLoft;
            }

            @Override
            public String toString() {
                return "Point{" +
                        "elevation=" + elevation +
                        ", latitude=" + latitude +
                        ", longitude=" + longitude +
                        ", longitude84=" + longitude84 +
                        ", latitude84=" + latitude84 +
                        ", isLoft='" + isLoft + '\'' +
                        ", typeName='" + typeName + '\'' +
                        ", buildId='" + buildId + '\'' +
                        ", building=" + building +
                        '}';
            }
        }
    }


}
