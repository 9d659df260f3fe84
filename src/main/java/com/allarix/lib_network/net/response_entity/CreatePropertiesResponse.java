/*
 * Read-only options for a new project: an order number, the planning choices as plain strings, and
 * a list of project types. Each ProjectTypeBean holds two strings, type and typeC, which are read
 * through their getters.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * The choices offered when creating a project.
 */
public class CreatePropertiesResponse {
    private int orderNum;
    private List<String> planning;
    private List<ProjectTypeBean> projectType;

    public int getOrderNum() {
        return orderNum;
    }

    public List<String> getPlanning() {
        return planning;
    }

    public List<ProjectTypeBean> getProjectType() {
        return projectType;
    }

    public static class ProjectTypeBean {
        private String type;
        private String typeC;

        public String getType() {
            return type;
        }

        public String getTypeC() {
            return typeC;
        }
    }
}
