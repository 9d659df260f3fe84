package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A patrol ticket with its records and track.
 */
public class PatrolDetailResponse {
    private int cruiseTicketId;
    private ProjectCoorBean projectCoor;
    private List<CruiseRecord> cruiseRecords;
    private List<PathBean> path;

    public int getCruiseTicketId() {
        return cruiseTicketId;
    }

    public ProjectCoorBean getProjectCoor() {
        return projectCoor;
    }

    public List<CruiseRecord> getCruiseRecords() {
        return cruiseRecords;
    }

    public List<PathBean> getPath() {
        return path;
    }

    /**
     * The project position; its fields are copied field by field into the patrol model.
     */
    public static class ProjectCoorBean {
        private double lat;
        private double lng;
    }

    /**
     * A record made on the way; instanceId is copied field by field into the patrol model.
     */
    public static class CruiseRecord {
        private String instanceId;
        private CoorBean coor;

        public CoorBean getCoor() {
            return coor;
        }

        /**
         * Where the record was made; copied field by field into the patrol model.
         */
        public static class CoorBean {
            private double lat;
            private double lon;
        }
    }

    /**
     * A point of the patrol track; its fields are copied field by field into the patrol model.
     */
    public static class PathBean {
        private double lat;
        private double lng;
    }
}
