/*
 * A mutable row of a patrol list with plain getters and setters. Distance and both times are kept
 * as preformatted strings rather than numbers, so any sorting or summing must parse them first.
 */
package com.allarix.qqslcloudtest.activity.list.patrollist.model;

/**
 * 巡查列表的一行
 */
public class PatrolListModel {
    private int id;
    /**
     * projectId is separate from this row's own id and is set independently.
     */
    private int projectId;
    private String title;
    private String projectName;
    /**
     * 巡查人
     */
    private String assignMember;
    /**
     * 巡查距离，如 "12.346公里"
     */
    private String distance;
    /**
     * Holds whatever string was set, with no fixed set of values checked here.
     */
    private String status;
    /**
     * 开始时间 yyyy.MM.dd HH:mm:ss
     */
    private String beginTime;
    /**
     * 开始时刻 HH:mm:ss
     */
    private String patrolTime;
    /**
     * 巡查记录数量
     */
    private int cruiseRecordsTotal;
    /**
     * 1 没问题，2 有问题
     */
    private int mProblem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAssignMember() {
        return assignMember;
    }

    public void setAssignMember(String assignMember) {
        this.assignMember = assignMember;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    /**
     * patrolTime and beginTime are set independently, and nothing keeps the two consistent.
     */
    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public int getCruiseRecordsTotal() {
        return cruiseRecordsTotal;
    }

    public void setCruiseRecordsTotal(int cruiseRecordsTotal) {
        this.cruiseRecordsTotal = cruiseRecordsTotal;
    }

    /**
     * A new object returns 0 here, which is neither 1 nor 2, until the field is filled some other
     * way, since the class declares no setter for it.
     */
    public int getmProblem() {
        return mProblem;
    }
}
