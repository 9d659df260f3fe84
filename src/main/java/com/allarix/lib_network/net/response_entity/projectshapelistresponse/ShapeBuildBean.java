/*
 * A building of a project as a LitePal record that can also be passed on as Serializable. It holds
 * a local id, the server's buildId, projectId, name, type, typeC, classifyC, sectionType,
 * sectionTypeC, remark, description, a uuid, an uploaded flag and a Coor position. Most fields
 * have setters, but classifyC, sectionType, sectionTypeC and remark can only be read.
 */
package com.allarix.lib_network.net.response_entity.projectshapelistresponse;

import java.io.Serializable;

import com.allarix.lib_network.net.bean.Coor;
import org.litepal.crud.LitePalSupport;

/**
 * A project building stored on the device.
 */
public class ShapeBuildBean extends LitePalSupport implements Serializable {
    /**
     * Local id, separate from the server's buildId; it has no setter.
     */
    private int id;
    private int buildId; // the building id on the server
    private int projectId;
    private String name;
    private String type;
    private String typeC;
    private String classifyC;
    private String sectionType;
    private String sectionTypeC;
    private String remark;
    private String description;
    /**
     * Nothing here generates the uuid; a new building keeps it null until setUuid is called.
     */
    private String uuid;
    /**
     * False in a new object, and it changes only through setUploaded.
     */
    private boolean uploaded;
    private Coor coor;

    public int getId() {
        return id;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeC() {
        return typeC;
    }

    public void setTypeC(String typeC) {
        this.typeC = typeC;
    }

    public String getClassifyC() {
        return classifyC;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getSectionTypeC() {
        return sectionTypeC;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public Coor getCoor() {
        return coor;
    }

    public void setCoor(Coor coor) {
        this.coor = coor;
    }
}
