/*
 * A serializable record of one work order, filled once by the constructor and then only read,
 * since no field has a setter. Being Serializable lets it travel whole inside an Intent extra or a
 * Bundle, and toString prints every field for logging. Any string field may be null, and toString
 * then prints the word null.
 */
package com.allarix.lib_common_entity;

import java.io.Serializable;

/**
 * One patrol work order (工单) of the ticket lists, handed to the patrol map ("ticketListModel"
 * extra).
 */
public class TicketListModel implements Serializable {

    private int id;
    private int projectId;
    /*project position*/
    private double lat;
    /**
     * Both coordinates are plain doubles with no range check, so a zero pair reads as a real
     * position.
     */
    private double lng;
    private String orderTitle;
    private String projectName;
    private String orderStatus;
    /*as text, e.g. "2020.05.01"*/
    private String beginTime;
    private String assignMember;
    private String finishTime;
    private String content;
    /*the project's tree path (instance id)*/
    private String treePath;
    /**
     * Kept and returned exactly as given; nothing here reads or checks it.
     */
    private String typeC;
    private String target;

    /**
     * Several neighbouring parameters share a type (id and projectId are ints, lat and lng are
     * doubles, and most of the rest are Strings), so swapping two of them compiles but stores
     * values in the wrong fields. Callers must keep this exact order.
     */
    public TicketListModel(int id, int projectId, double lat, double lng, String orderTitle, String projectName,
                           String orderStatus, String beginTime, String assignMember, String finishTime,
                           String content, String treePath, String typeC, String target) {
        this.id = id;
        this.projectId = projectId;
        this.lat = lat;
        this.lng = lng;
        this.orderTitle = orderTitle;
        this.projectName = projectName;
        this.orderStatus = orderStatus;
        this.beginTime = beginTime;
        this.assignMember = assignMember;
        this.finishTime = finishTime;
        this.content = content;
        this.treePath = treePath;
        this.typeC = typeC;
        this.target = target;
    }

    public int getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getAssignMember() {
        return assignMember;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getContent() {
        return content;
    }

    public String getTreePath() {
        return treePath;
    }

    public String getTypeC() {
        return typeC;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Each string field is wrapped in single quotes; the numbers are not.
     */
    @Override
    public String toString() {
        // No serialVersionUID is declared, so Java derives one from the class shape; adding or
        // removing a field changes it, and a copy serialized under the old shape can no longer be
        // read back.
        return "TicketListModel{" +
                "id=" + id +
                ", projectId=" + projectId +
                ", lat=" + lat +
                ", lng=" + lng +
                ", orderTitle='" + orderTitle + '\'' +
                ", projectName='" + projectName + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", assignMember='" + assignMember + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", content='" + content + '\'' +
                ", treePath='" + treePath + '\'' +
                ", typeC='" + typeC + '\'' +
                ", target='" + target + '\'' +
                '}';
    }
}
