/*
 * Holds one design contact book entry as eight plain string fields, each with a getter and setter,
 * for a data-binding layout to read. No field is checked or given a default, so each stays null
 * until its setter is called. toString lists all eight fields and prints null for any that are
 * unset.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model;

/**
 * 设计通讯录 model类
 */
public class DesignAddressBook {

    /**
     * The getter and setter names follow the field spelling as it stands, for example
     * getBidingCompany and getDeptRespPersontel, and binding expressions must use those exact
     * names.
     */
    private String bidingCompany;   //招标单位
    private String projectRespDept; //项目负责部门
    private String deptRespPerson;  //部门负责人
    private String deptRespPersontel;   //部门负责人电话
    private String deptRespPersonEmail; //部门负责人邮箱
    /**
     * projectResp goes with projectRespTel and projectRespPersonEmail just as deptRespPerson goes
     * with its two fields above, but the class keeps them as separate strings with no link between
     * them.
     */
    private String projectResp; //项目负责人
    private String projectRespTel;  //项目负责人电话
    private String projectRespPersonEmail;  //项目负责人邮箱

    public String getBidingCompany() {
        return bidingCompany;
    }

    public void setBidingCompany(String bidingCompany) {
        this.bidingCompany = bidingCompany;
    }

    public String getProjectRespDept() {
        return projectRespDept;
    }

    public void setProjectRespDept(String projectRespDept) {
        this.projectRespDept = projectRespDept;
    }

    public String getDeptRespPerson() {
        return deptRespPerson;
    }

    public void setDeptRespPerson(String deptRespPerson) {
        this.deptRespPerson = deptRespPerson;
    }

    public String getDeptRespPersontel() {
        return deptRespPersontel;
    }

    public void setDeptRespPersontel(String deptRespPersontel) {
        this.deptRespPersontel = deptRespPersontel;
    }

    public String getDeptRespPersonEmail() {
        return deptRespPersonEmail;
    }

    public void setDeptRespPersonEmail(String deptRespPersonEmail) {
        this.deptRespPersonEmail = deptRespPersonEmail;
    }

    public String getProjectResp() {
        return projectResp;
    }

    public void setProjectResp(String projectResp) {
        this.projectResp = projectResp;
    }

    public String getProjectRespTel() {
        return projectRespTel;
    }

    public void setProjectRespTel(String projectRespTel) {
        this.projectRespTel = projectRespTel;
    }

    public String getProjectRespPersonEmail() {
        return projectRespPersonEmail;
    }

    public void setProjectRespPersonEmail(String projectRespPersonEmail) {
        this.projectRespPersonEmail = projectRespPersonEmail;
    }

    /**
     * Builds a debug string shaped like DesignAddressBook{bidingCompany='x', ...}; each value is
     * wrapped in single quotes without escaping, so an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "DesignAddressBook{" +
                "bidingCompany='" + bidingCompany + '\'' +
                ", projectRespDept='" + projectRespDept + '\'' +
                ", deptRespPerson='" + deptRespPerson + '\'' +
                ", deptRespPersontel='" + deptRespPersontel + '\'' +
                ", deptRespPersonEmail='" + deptRespPersonEmail + '\'' +
                ", projectResp='" + projectResp + '\'' +
                ", projectRespTel='" + projectRespTel + '\'' +
                ", projectRespPersonEmail='" + projectRespPersonEmail + '\'' +
                '}';
    }
}
