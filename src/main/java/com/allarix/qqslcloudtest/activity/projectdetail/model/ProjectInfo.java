/*
 * Plain holder for a project's basic details: most values are strings, the id and status are ints,
 * and the coordinate is a Coor. Every setter stores its argument as given, without checks, so
 * strings and the coordinate stay null and the ints stay 0 until set. Each getter returns the
 * stored field directly. DesingListFragment reads getProjectId from it to request the design list.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.model;

import com.allarix.lib_network.net.response_entity.Coor;

/**
 * @describe 工程基本信息
 */
public class ProjectInfo {
    private String ownerUser;
    private String projectNo;
    private String projectProgress;
    private String projectType;
    private String projectOrigin;
    private String designCompanay;
    private String constructionCompany;
    private String buildNewTime;
    /**
     * Field name starts with a capital letter while its accessors use getEditTime and setEditTime,
     * so anything mapping fields by name sees "EditTime".
     */
    private String EditTime;
    /**
     * Project id passed to the design list request; it is 0 until set.
     */
    private int projectId;
    private String earlyBase;
    private String earlyMatter;
    private String earlyInvestment;
    private String treePath;
    /**
     * Integer status with no allowed range enforced here; it defaults to 0.
     */
    private int status;
    /**
     * Holds the Coor reference as given, so changes made to that object elsewhere show through
     * here.
     */
    private Coor coordinate;
    public String getOwnerUser() {
        return ownerUser;
    }

    public void setOwnerUser(String ownerUser) {
        this.ownerUser = ownerUser;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectProgress() {
        return projectProgress;
    }

    public void setProjectProgress(String projectProgress) {
        this.projectProgress = projectProgress;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectOrigin() {
        return projectOrigin;
    }

    public void setProjectOrigin(String projectOrigin) {
        this.projectOrigin = projectOrigin;
    }

    public String getDesignCompanay() {
        return designCompanay;
    }

    public void setDesignCompanay(String designCompanay) {
        this.designCompanay = designCompanay;
    }

    public String getConstructionCompany() {
        return constructionCompany;
    }

    public void setConstructionCompany(String constructionCompany) {
        this.constructionCompany = constructionCompany;
    }

    public String getBuildNewTime() {
        return buildNewTime;
    }

    public void setBuildNewTime(String buildNewTime) {
        this.buildNewTime = buildNewTime;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String editTime) {
        // Assigns without this because the parameter name differs in case from the field.
        EditTime = editTime;
    }

    @Override
    public String toString() {
        // Covers only the fields up to EditTime; projectId, the early fields, treePath, status and
        // coordinate are not printed.
        return "ProjectInfo{" +
                "ownerUser='" + ownerUser + '\'' +
                ", projectNo='" + projectNo + '\'' +
                ", projectProgress='" + projectProgress + '\'' +
                ", projectType='" + projectType + '\'' +
                ", projectOrigin='" + projectOrigin + '\'' +
                ", designCompanay='" + designCompanay + '\'' +
                ", constructionCompany='" + constructionCompany + '\'' +
                ", buildNewTime='" + buildNewTime + '\'' +
                ", EditTime='" + EditTime + '\'' +
                '}';
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getEarlyBase() {
        return earlyBase;
    }

    public void setEarlyBase(String earlyBase) {
        this.earlyBase = earlyBase;
    }

    public String getEarlyMatter() {
        return earlyMatter;
    }

    public void setEarlyMatter(String earlyMatter) {
        this.earlyMatter = earlyMatter;
    }

    public String getEarlyInvestment() {
        return earlyInvestment;
    }

    public void setEarlyInvestment(String earlyInvestment) {
        this.earlyInvestment = earlyInvestment;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Coor getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coor coordinate) {
        this.coordinate = coordinate;
    }
}
