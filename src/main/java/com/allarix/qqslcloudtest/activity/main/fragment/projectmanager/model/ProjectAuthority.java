/*
 * Holds nine int permission values for project sections: four sections each split into an element
 * value and a file value, plus one red-line value. It extends LitePalSupport, so instances can be
 * saved to and queried from the local LitePal database. It implements Serializable, so instances
 * can be put into Intent extras or Bundles. Getters use an "is" prefix but return int, so callers
 * compare numbers rather than test a boolean.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 项目权限Model
 */
public class ProjectAuthority extends LitePalSupport implements Serializable {

    /*招投标*/
    private int inviteElement;//元工程
    private int inviteFile;//相关文件
    /*场地准备*/
    private int preparationElement;
    private int preparationFile;
    /*建设情况*/
    private int buildingElement;
    private int buildingFile;
    /*隐患排查*/
    private int maintenanceElement;
    private int maintenanceFile;
    /*红线校核*/
    private int redOnline;

    /**
     * Returns the stored int as is; setters apply no range check, so any int written comes back
     * unchanged.
     */
    public int isInviteElement() {
        return inviteElement;
    }

    /**
     * Like the other setters, this only changes the in-memory field; nothing reaches the database
     * until the LitePal instance is saved.
     */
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

    /**
     * Also an int despite the "is" prefix; callers must compare it to a value rather than use it
     * as a condition.
     */
    public int isRedOnline() {
        return redOnline;
    }

    public void setRedOnline(int redOnline) {
        this.redOnline = redOnline;
    }
}
