/*
 * A LitePal-stored, serializable row for the work-field list. It holds the names, counts and edit
 * time as display strings, plus a numeric modification date and a share status. The constructor
 * fills the displayed fields, and status, authority, page total and code are set later through
 * setters. compareTo sorts by stauts ascending first, then by motifyDate with the largest first,
 * so a sorted list puts every unshared (0) row before the shared (1) rows, each group newest
 * first.
 */
package com.allarix.qqslcloudtest.activity.list.workfieldlist.model;

import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectAuthority;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class WorkFieldListModel extends LitePalSupport implements Serializable, Comparable<WorkFieldListModel> {

    /**
     * No setter is declared, so within this class id is only read, by getId and toString.
     */
    private int id;
    //项目ID下来列表
    private int projectId;
    //模板名称
    private String projectModule;
    //项目名称
    private String projectName;
    //监测点数量
    private String measurePointNum;
    //实测记录数量
    private String mediaNum;
    //编辑时间
    private String editTime;

    /**
     * Second sort key in compareTo; larger values sort earlier.
     */
    private long motifyDate;
    //是否分享 1分享/0不分享
    private int stauts;

    private String treePath;

    private ProjectAuthority projectAuthority;
    private int totalPage;
    private String code;

    /**
     * Matches the stauts value that marks a row as shared.
     */
    public final static int SHARE = 1;

    /**
     * stauts is not set here, so it stays 0 until setStauts is called, and a new row sorts with
     * the unshared group.
     */
    public WorkFieldListModel(int projectId, String projectModule, String projectName, String measurePointNum
            , String mediaNum, long motifyDate, String editTime, String treePath) {
        this.projectId = projectId;
        this.projectModule = projectModule;
        this.projectName = projectName;
        this.measurePointNum = measurePointNum;
        this.mediaNum = mediaNum;
        this.editTime = editTime;
        this.treePath = treePath;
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
        return "ProjectListModel{" +
                "id=" + id +
                ", projectId=" + projectId +
                ", projectModule='" + projectModule + '\'' +
                ", projectName='" + projectName + '\'' +
                ", measurePointNum='" + measurePointNum + '\'' +
                ", treePath='" + treePath + '\'' +
                ", mediaNum='" + mediaNum + '\'' +
                ", editTime='" + editTime + '\'' +
                ", stauts=" + stauts +
                ", motifyDate=" + motifyDate +
                '}';
    }

    public long getMotifyDate() {
        return motifyDate;
    }

    public void setMotifyDate(long motifyDate) {
        this.motifyDate = motifyDate;
    }

    /**
     * Example: a(stauts 0, date 200), b(0, 100) and c(1, 300) sort as a, b, c. Status decides
     * first, and within equal status the later date wins.
     */
    @Override
    public int compareTo(WorkFieldListModel o) {
        if (stauts > o.getStauts()) {
            return 1;
        } else if (stauts == o.getStauts()) {
            // The comparison is inverted here so larger motifyDate values come first. Equal status
            // and equal date return 0, which leaves such rows' relative order to the sort.
            if (motifyDate > o.getMotifyDate()) {
                return -1;
            } else if (motifyDate == o.getMotifyDate()) {
                return 0;
            } else {
                return 1;
            }
        } else {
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
}
