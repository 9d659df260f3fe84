/*
 * Row model for a project list, persisted through LitePal and Serializable so it can be passed
 * whole. The binding adapter reads projectId and treePath from it, and the layout reads the rest
 * through getters. compareTo gives the list order: status ascending, then modification time
 * descending.
 */
package com.allarix.qqslcloudtest.activity.list.projectlist.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ProjectListModel extends LitePalSupport implements Serializable,Comparable<ProjectListModel> {

    public static final int SHARE = 1;

    /**
     * Has only a getter in this class, so nothing here assigns it.
     */
    private int id;
    private int projectId;
    private int totalPage;
    private String code;
    private String projectModule;
    private String projectName;
    private String measurePointNum;
    private String treePath;
    private String mediaNum;
    private String editTime;
    /**
     * Nested ProjectAuthority record.
     */
    private ProjectAuthority projectAuthority;
    /**
     * Modification time compared in compareTo; newer values sort first when statuses are equal.
     */
    private long motifyDate;
    private long layoutTime;
    private int stauts;
    private int projectSetUpdated;
    private int prepare2upload;

    /**
     * Sets only the display fields and times. id, totalPage, code, projectAuthority, stauts,
     * projectSetUpdated and prepare2upload keep their defaults, 0 or null, until set later.
     */
    public ProjectListModel(int projectId, String projectModule, String projectName, String measurePointNum, String mediaNum, long motifyDate, String editTime, String treePath, long layoutTime) {
        this.projectId=projectId;
        this.projectModule = projectModule;
        this.projectName = projectName;
        this.measurePointNum = measurePointNum;
        this.mediaNum = mediaNum;
        this.editTime = editTime;
        this.treePath = treePath;
        this.layoutTime = layoutTime;
        this.motifyDate = motifyDate;
    }






    public String getProjectModule() {
        return projectModule;
    }

    public void setProjectModule(String projectModule) {
        this.projectModule = projectModule;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMeasurePointNum() {
        return measurePointNum;
    }

    public void setMeasurePointNum(String measurePointNum) {
        this.measurePointNum = measurePointNum;
    }

    public String getMediaNum() {
        return mediaNum;
    }

    public void setMediaNum(String mediaNum) {
        this.mediaNum = mediaNum;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public int getId() {
        return id;
    }


    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getStauts() {
        return stauts;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }

    @Override
    public String toString() {
        // projectSetUpdated and prepare2upload are left out of this text.
        return "ProjectListModel{" +
                "id=" + id +
                ", totalPage=" + totalPage +
                ", projectId=" + projectId +
                ", code='" + code + '\'' +
                ", projectModule='" + projectModule + '\'' +
                ", projectName='" + projectName + '\'' +
                ", measurePointNum='" + measurePointNum + '\'' +
                ", treePath='" + treePath + '\'' +
                ", mediaNum='" + mediaNum + '\'' +
                ", editTime='" + editTime + '\'' +
                ", projectAuthority=" + projectAuthority +
                ", motifyDate=" + motifyDate +
                ", layoutTime=" + layoutTime +
                ", stauts=" + stauts +
                '}';
    }

    public long getMotifyDate() {
        return motifyDate;
    }

    public void setMotifyDate(long motifyDate) {
        this.motifyDate = motifyDate;
    }


    //按状态升序排列，状态相同时按修改时间降序排列
    @Override
    public int compareTo(ProjectListModel projectListModel) {
        // A null argument throws NullPointerException here.
        if(this.stauts > projectListModel.getStauts()) {
            return 1;
        }else if(this.stauts == projectListModel.getStauts()) {
            // Comparing directly avoids turning a long difference into an int result.
            if(this.motifyDate > projectListModel.getMotifyDate()){
                return -1;
            }else if(this.motifyDate == projectListModel.getMotifyDate()){
                return 0;
            }else{
                return 1;
            }
        }else {
            return -1;
        }
    }

    public ProjectAuthority getProjectAuthority() {
        return projectAuthority;
    }

    public void setProjectAuthority(ProjectAuthority projectAuthority) {
        this.projectAuthority = projectAuthority;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getLayoutTime() {
        return layoutTime;
    }

    public void setLayoutTime(long layoutTime) {
        this.layoutTime = layoutTime;
    }

    public int getProjectSetUpdated() {
        return projectSetUpdated;
    }

    public void setProjectSetUpdated(int projectSetUpdated) {
        this.projectSetUpdated = projectSetUpdated;
    }

    public int getPrepare2upload() {
        return prepare2upload;
    }

    public void setPrepare2upload(int prepare2upload) {
        this.prepare2upload = prepare2upload;
    }
}
