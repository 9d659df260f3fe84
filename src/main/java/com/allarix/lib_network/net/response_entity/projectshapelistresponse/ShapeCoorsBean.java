/*
 * Stores one coordinate of a project shape as a LitePal model, with longitude and latitude kept as
 * Strings, along with a linked build object, project and coordinate ids, a type text, a remark and
 * an elevation.
 */
package com.allarix.lib_network.net.response_entity.projectshapelistresponse;

import org.litepal.crud.LitePalSupport;

public class ShapeCoorsBean extends LitePalSupport {
    private int id;
    private String lng;
    private String lat;
    private ShapeBuildBean build;
    private int projectId;//服务器提供的工程id
    private int coorId;
    private String buildTypeC;//断面or测点
    private String buildRemark;//备注
    private String ele;//高程

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public String toString() {
        // Prints lng under the label lon and includes only id, lng and lat, so build, projectId
        // and the remaining fields never appear in this output.
        return "ShapeCoorsBean{" +
                "id=" + id +
                ", lon='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }

    public ShapeBuildBean getBuild() {
        return build;
    }

    public void setBuild(ShapeBuildBean build) {
        this.build = build;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCoorId() {
        return coorId;
    }

    public void setCoorId(int coorId) {
        this.coorId = coorId;
    }

    public String getBuildTypeC() {
        return buildTypeC;
    }

    public void setBuildTypeC(String buildTypeC) {
        this.buildTypeC = buildTypeC;
    }

    public String getBuildRemark() {
        return buildRemark;
    }

    public void setBuildRemark(String buildRemark) {
        this.buildRemark = buildRemark;
    }

    public String getEle() {
        return ele;
    }

    public void setEle(String ele) {
        // Null or empty input is ignored, so ele keeps its previous value: after setEle("12.5")
        // and then setEle(""), getEle still returns "12.5", and ele can never be cleared back to
        // null through this setter.
        if (ele == null || "".equals(ele)) {
            return;
        }
        this.ele = ele;
    }
}
