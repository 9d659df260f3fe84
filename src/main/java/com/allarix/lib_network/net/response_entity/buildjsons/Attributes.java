/*
 * Stores one entered attribute value as a LitePal model, tying an alias and a value to a point, a
 * project and a parent through three integer ids. id has only a getter, while projectId and
 * parentId have only setters. The ids are plain ints, not associations, and any id left unset
 * stays 0.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute value entered for a field work point.
 */
public class Attributes extends LitePalSupport {
    private int id;
    private int pointId;
    private int projectId;
    private int parentId;
    private String alias;
    private String value;

    public int getId() {
        return id;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
