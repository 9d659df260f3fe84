package com.allarix.lib_water_base.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A picture, video or recording taken on the device, stored with LitePal until it is uploaded to
 * OSS (queried by projectId, pointId, serveOrderId, collectionType and uploaded), and handed to the
 * upload screen as a Serializable list.
 */
public class File extends LitePalSupport implements Serializable {
    /*row id (LitePal)*/
    private int id;
    /*file name, without the directory*/
    private String name;
    /*where the file lies on the device, "file:/" + path*/
    private String fullPath;
    /*MIME type, e.g. "image/jpeg"*/
    private String type;
    /*size in bytes, as text*/
    private String size;
    /*what it was collected for: "field" (a field point), "lofting" (a building) ...*/
    private String collectionType;
    private int projectId;
    /*the field point or building it belongs to*/
    private int pointId;
    private int buildId;
    /*the work order / log it belongs to*/
    private String serveOrderId;
    /*first part of the OSS folder, e.g. the project's tree path*/
    private String start;
    /*last part of the OSS folder, e.g. the point's alias*/
    private String lastModifiedDate;
    /*which upload batch it is part of: "coordinates", "element" ...*/
    private String sign;
    /*upload progress in percent, 100 when done*/
    private int end;
    /*key of the uploaded object in the OSS bucket*/
    private String objectKey;
    private boolean uploaded;

    public File() {
    }

    /**
     * A file that is only shown (not yet stored), by its path.
     */
    public File(String fullPath) {
        this.fullPath = fullPath;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getServeOrderId() {
        return serveOrderId;
    }

    public void setServeOrderId(String serveOrderId) {
        this.serveOrderId = serveOrderId;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public String toString() {
        return "File{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", fullPath='" + fullPath + '\'' +
                ", type='" + type + '\'' +
                ", size='" + size + '\'' +
                ", collectionType='" + collectionType + '\'' +
                ", projectId=" + projectId +
                ", pointId=" + pointId +
                ", buildId=" + buildId +
                ", serveOrderId='" + serveOrderId + '\'' +
                ", start='" + start + '\'' +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", sign='" + sign + '\'' +
                ", end=" + end +
                ", objectKey='" + objectKey + '\'' +
                ", uploaded=" + uploaded +
                '}';
    }
}
