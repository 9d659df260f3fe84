/*
 * Offline service-order record that LitePal can persist, since the class extends LitePalSupport,
 * and that is Serializable so it can travel in an Intent or Bundle. The constructor stamps the
 * current time and a default note, and setDate keeps the millisecond date and its
 * DateUtils-formatted text in step. It also holds project and party names, problem and solution
 * text, an instance identifier and a list of attached file beans, all reached through plain
 * accessors.
 */
package com.allarix.lib_network.net.response_entity;

import com.allarix.lib_water_base.Utils.DateUtils;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class OfflineServeOrderModel extends LitePalSupport implements Serializable {

    private int projectId;
    private String projectName;
    private String designName;//设计
    private String manageName;//监理
    private String constructionName;//施工单位
    private String buildName;//建设
    private String mainProjectDescription;//问题描述
    private String solution;//解决方案
    private String remainingProblems;//遗留问题
    private String evaluate;//业主评价
    /**
     * Change only through setDate so that dateFormate stays consistent with it.
     */
    private long date;//创建时间
    private String designMaster;//设计师傅
    private String manageMaster;
    private String constructionMaster;
    private String buildMaster;
    private String instanceId;//后台返回唯一标识
    private String note;//备注
    /**
     * No setter exists here and the shown code never assigns it, so any value other than 0 comes
     * from outside this class.
     */
    private int id;
    private String dateFormate;//格式化后的日期
    /**
     * The list is stored by reference through setFiles and is not part of toString.
     */
    private List<FilesBean> files;


    /**
     * Runs for every new instance, including any a mapper creates through this constructor, so
     * date defaults to creation time and note is non-null before any field is overwritten.
     */
    public OfflineServeOrderModel() {
        setDate(System.currentTimeMillis());
        note="未备注";
    }

    public int getProjectId() {
        return projectId;
    }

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
     * Recomputes dateFormate on every call; for example, setDate(0) stores 0 and replaces the text
     * with whatever DateUtils produces for millisecond 0, discarding any string set through
     * setDateFormate.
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
     * Passing null clears the default note set by the constructor.
     */
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // Prints neither id, dateFormate nor files, and shows the design field under the label
        // desginName.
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

    /**
     * Writes the text directly without touching date, so the two can disagree until setDate is
     * called again.
     */
    public void setDateFormate(String dateFormate) {
        this.dateFormate = dateFormate;
    }

    /**
     * Returns the stored list itself, which is null unless setFiles was called.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

}
