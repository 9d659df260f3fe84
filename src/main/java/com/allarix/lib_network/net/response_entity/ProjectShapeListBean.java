/*
 * Holds one project shape as read-only values. Its coordinates list gives each point's lat and lng
 * plus a building, and its sensors list places each sensor by coorGcj. Nothing here sorts the
 * coordinates, so callers get them in the order they were filled in.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * One shape (line or area) of a project, with the coordinates that draw it, the building attached
 * to each coordinate and the sensors placed on it.
 */
public class ProjectShapeListBean {
    private int id;
    private String displayType; // LINE or AREA
    private List<CoordinatesBean> coordinates;
    private List<SensorsBean> sensors;

    public int getId() {
        return id;
    }

    public String getDisplayType() {
        return displayType;
    }

    public List<CoordinatesBean> getCoordinates() {
        return coordinates;
    }

    public List<SensorsBean> getSensors() {
        return sensors;
    }

    public static class CoordinatesBean {
        /**
         * Primitive doubles default to 0.0 when missing, and 0.0 is a valid position, so absence
         * cannot be told apart from a real point there.
         */
        private double lat;
        private double lng;
        /**
         * Null when no building was filled in for this coordinate.
         */
        private BuildBean build;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public BuildBean getBuild() {
            return build;
        }

        public static class BuildBean {
            private int id;
            private String type;
            /**
             * The building's position is read through coor while a sensor's is read through
             * coorGcj, so code that reads positions must use the right getter for each type.
             */
            private Coor coor;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public Coor getCoor() {
                return coor;
            }
        }
    }

    public static class SensorsBean {
        private int id;
        private String type;
        private Coor coorGcj;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Coor getCoorGcj() {
            return coorGcj;
        }
    }
}
