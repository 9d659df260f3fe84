/*
 * Serializable holder for an offline service-order form, mirroring the response-side order model
 * without its persistence base or attachment list. The constructor stamps the creation time and a
 * default note. setDate keeps the raw millisecond timestamp and its formatted text in step by
 * recomputing dateFormate through DateUtils on every call. The remaining members are plain
 * accessors, and toString prints most fields for logging.
 */
package com.allarix.lib_network.net.requestEntity;

import com.allarix.lib_water_base.Utils.DateUtils;

import java.io.Serializable;

public class OfflineServeOrderModelRequest implements Serializable {
    private int projectId;//项目id
    private String projectName;//项目名称
    private String designName;
    private String manageName;
    private String constructionName;//施工单位
    private String buildName;
    private String mainProjectDescription;//问题描述
    private String solution;//解决方案
    private String remainingProblems;//遗留问题
    private String evaluate;//业主评价
    /**
     * Epoch milliseconds; change it only through setDate so that dateFormate follows.
     */
    private long  date;//创建时间
    /**
     * Derived from date by setDate; setDateFormate writes it directly and can leave it out of step
     * with date.
     */
    private String dateFormate;//格式化后的日期
    private String designMaster;
    private String manageMaster;
    private String constructionMaster;
    private String buildMaster;
    private String instanceId;//后台返回唯一标识
    private String note;//备注
    /**
     * Has a getter but no setter in this class, so code here never changes it from its default of
     * 0.
     */
    private int id;

    /**
     * Stamps the current time so a new form starts with a date and its matching formatted string,
     * and sets a default note so note is non-null until a caller replaces it.
     */
    public OfflineServeOrderModelRequest() {
        setDate(System.currentTimeMillis());
        note="未备注";
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * projectId is an int here, while SubmitCruise carries its project id as a long.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getDesignName() {
        return designName;
    }

    public void setDesignName(String designName) {
        this.designName = designName;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public String getConstructionName() {
        return constructionName;
    }

    public void setConstructionName(String constructionName) {
        this.constructionName = constructionName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getMainProjectDescription() {
        return mainProjectDescription;
    }

    public void setMainProjectDescription(String mainProjectDescription) {
        this.mainProjectDescription = mainProjectDescription;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getRemainingProblems() {
        return remainingProblems;
    }

    public void setRemainingProblems(String remainingProblems) {
        this.remainingProblems = remainingProblems;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public long getDate() {
        return date;
    }

    /**
     * Setting date always recomputes dateFormate, so passing a System.currentTimeMillis() value
     * yields both the raw millis and its DateUtils text; a later setDateFormate call would
     * overwrite that text on its own.
     */
    public void setDate(long date) {
        this.date = date;
        setDateFormate(DateUtils.getDateTimeFromMillisecond(date));
    }

    public String getDesignMaster() {
        return designMaster;
    }

    public void setDesignMaster(String designMaster) {
        this.designMaster = designMaster;
    }

    public String getManageMaster() {
        return manageMaster;
    }

    public void setManageMaster(String manageMaster) {
        this.manageMaster = manageMaster;
    }

    public String getConstructionMaster() {
        return constructionMaster;
    }

    public void setConstructionMaster(String constructionMaster) {
        this.constructionMaster = constructionMaster;
    }

    public String getBuildMaster() {
        return buildMaster;
    }

    public void setBuildMaster(String buildMaster) {
        this.buildMaster = buildMaster;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getNote() {
        return note;
    }

    /**
     * Accepts null, which replaces the constructor's default note.
     */
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // Omits id and dateFormate, and uses the response-model class name and the label
        // desginName for the design field, so log lines from both classes look alike.
        return "OfflineServeOrderModel{" +
                "projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", desginName='" + designName + '\'' +
                ", manageName='" + manageName + '\'' +
                ", constructionName='" + constructionName + '\'' +
                ", buildName='" + buildName + '\'' +
                ", mainProjectDescription='" + mainProjectDescription + '\'' +
                ", solution='" + solution + '\'' +
                ", remainingProblems='" + remainingProblems + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", date=" + date +
                ", designMaster='" + designMaster + '\'' +
                ", manageMaster='" + manageMaster + '\'' +
                ", constructionMaster='" + constructionMaster + '\'' +
                ", buildMaster='" + buildMaster + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getDateFormate() {
        return dateFormate;
    }

    public void setDateFormate(String dateFormate) {
        this.dateFormate = dateFormate;
    }
}
