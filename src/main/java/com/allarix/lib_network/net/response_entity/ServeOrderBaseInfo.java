/*
 * Holds seven String fields of service order base information, with plain accessors and a toString
 * that prints six of them. It declares no constructor, so instances start with every field null
 * and are filled through the setters.
 */
package com.allarix.lib_network.net.response_entity;

public class ServeOrderBaseInfo {

    private String projectName;
    /**
     * The accessors use the same spelling, getDesginName and setDesginName, so a rename must
     * change all three together.
     */
    private String desginName;
    private String manageName;
    private String constructionName;
    private String buildName;
    private String designMaster;
    private String remark;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDesginName() {
        return desginName;
    }

    public void setDesginName(String desginName) {
        this.desginName = desginName;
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

    public String getDesignMaster() {
        return designMaster;
    }

    public void setDesignMaster(String designMaster) {
        this.designMaster = designMaster;
    }

    /**
     * Builds its text from six fields and leaves out remark, so changes to remark never show in
     * this output. Null fields are concatenated as the text null inside quotes. For example, with
     * projectName "A" and the rest unset it yields ServeOrderBaseInfo{projectName='A',
     * desginName='null', manageName='null', constructionName='null', buildName='null',
     * designMaster='null'}. Because of this, an unset field cannot be told apart from the literal
     * text null.
     */
    @Override
    public String toString() {
        return "ServeOrderBaseInfo{" +
                "projectName='" + projectName + '\'' +
                ", desginName='" + desginName + '\'' +
                ", manageName='" + manageName + '\'' +
                ", constructionName='" + constructionName + '\'' +
                ", buildName='" + buildName + '\'' +
                ", designMaster='" + designMaster + '\'' +
                '}';
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
