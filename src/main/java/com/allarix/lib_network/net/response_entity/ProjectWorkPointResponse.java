/*
 * Groups work points under one user: userName plus WorkPointsBean entries, each with an id, a name
 * and buildTypeC. All values are read-only.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * The field work points one user collected in a project.
 */
public class ProjectWorkPointResponse {
    private String userName;
    /**
     * Null when no list was filled in for the user; check it before iterating.
     */
    private List<WorkPointsBean> workPoints;

    public String getUserName() {
        return userName;
    }

    public List<WorkPointsBean> getWorkPoints() {
        return workPoints;
    }

    public static class WorkPointsBean {
        private int id;
        private String name;
        private String buildTypeC;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBuildTypeC() {
            return buildTypeC;
        }
    }
}
