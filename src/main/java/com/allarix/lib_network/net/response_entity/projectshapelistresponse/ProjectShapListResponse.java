/*
 * A project shape as a LitePal record: a local id, the server's shapeId, its project, type, level,
 * display type, remark and creation date, and its coordinates both as a ShapeCoorsBean list and as
 * text in coorsJson. Only shapeId, projectId and the two coordinate fields have setters.
 */
package com.allarix.lib_network.net.response_entity.projectshapelistresponse;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A project shape stored on the device; its coordinates are kept as JSON text in coorsJson.
 */
public class ProjectShapListResponse extends LitePalSupport {
    /**
     * Local id, kept apart from shapeId; it has a getter only, so code here never sets it.
     */
    private int id;
    private int shapeId; // the shape id on the server
    private int projectId;
    private String type;
    private String level;
    private String displayType;
    private String remark;
    private String createDate;
    /**
     * Not derived from coordinates or kept in step with it: setCoorsJson and setCoordinates each
     * change only their own field, so whoever updates one has to update the other too.
     */
    private String coorsJson;
    private List<ShapeCoorsBean> coordinates;

    public int getId() {
        return id;
    }

    public int getShapeId() {
        return shapeId;
    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCoorsJson() {
        return coorsJson;
    }

    public void setCoorsJson(String coorsJson) {
        this.coorsJson = coorsJson;
    }

    public List<ShapeCoorsBean> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<ShapeCoorsBean> coordinates) {
        this.coordinates = coordinates;
    }
}
