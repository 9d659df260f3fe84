/*
 * Describes one project building: id, description, section type, its attribute tabs as
 * ProjectSetBuildResponse trees and its files as FilesBean entries. Only the description can be
 * changed after loading.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A project building with its attributes and files.
 */
public class QqslBuildResponse {
    private int id;
    private String description;
    private String sectionType;
    private List<ProjectSetBuildResponse> attributes;
    private List<FilesBean> files;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Lets an edited description replace the loaded one in place, while every other field keeps
     * what was filled in.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getSectionType() {
        return sectionType;
    }

    public List<ProjectSetBuildResponse> getAttributes() {
        return attributes;
    }

    public List<FilesBean> getFiles() {
        return files;
    }
}
