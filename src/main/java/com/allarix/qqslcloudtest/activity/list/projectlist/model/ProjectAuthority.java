/*
 * Persistable LitePal record, also Serializable, holding nine int permission values for a project.
 * ProjectListModel keeps one of these in its projectAuthority field. Each value has a plain setter
 * and a getter with no checks or conversions. The getters start with "is" yet return int, so
 * callers compare numbers rather than test booleans.
 */
package com.allarix.qqslcloudtest.activity.list.projectlist.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets instances be saved and queried through LitePal; Serializable lets
 * them travel inside a serialized ProjectListModel.
 */
public class ProjectAuthority extends LitePalSupport implements Serializable {
    /**
     * The first eight fields come in Element/File pairs for the invite, preparation, building and
     * maintenance stages.
     */
    private int inviteElement;
    private int inviteFile;
    private int preparationElement;
    private int preparationFile;
    private int buildingElement;
    private int buildingFile;
    private int maintenanceElement;
    private int maintenanceFile;
    /**
     * The one value outside the Element/File pairs.
     */
    private int redOnline;

    /**
     * Returns the raw int; no value is turned into a boolean here, so callers must know which
     * numbers grant access.
     */
    public int isInviteElement() {
        return inviteElement;
    }

    public void setInviteElement(int inviteElement) {
        this.inviteElement = inviteElement;
    }

    public int isInviteFile() {
        return inviteFile;
    }

    public void setInviteFile(int inviteFile) {
        this.inviteFile = inviteFile;
    }

    public int isPreparationElement() {
        return preparationElement;
    }

    public void setPreparationElement(int preparationElement) {
        this.preparationElement = preparationElement;
    }

    public int isPreparationFile() {
        return preparationFile;
    }

    public void setPreparationFile(int preparationFile) {
        this.preparationFile = preparationFile;
    }

    public int isBuildingElement() {
        return buildingElement;
    }

    public void setBuildingElement(int buildingElement) {
        this.buildingElement = buildingElement;
    }

    public int isBuildingFile() {
        return buildingFile;
    }

    public void setBuildingFile(int buildingFile) {
        this.buildingFile = buildingFile;
    }

    public int isMaintenanceElement() {
        return maintenanceElement;
    }

    public void setMaintenanceElement(int maintenanceElement) {
        this.maintenanceElement = maintenanceElement;
    }

    public int isMaintenanceFile() {
        return maintenanceFile;
    }

    public void setMaintenanceFile(int maintenanceFile) {
        this.maintenanceFile = maintenanceFile;
    }

    public int isRedOnline() {
        return redOnline;
    }

    public void setRedOnline(int redOnline) {
        this.redOnline = redOnline;
    }

}
