/*
 * Models one field-work point as a LitePal model: extending LitePalSupport lets instances be saved
 * to and loaded from the local database through LitePal, which maps the fields by its own rules. A
 * point carries two coordinate objects, a code, a type with its paired text, an address, a remark,
 * a list of attributes, a deletion flag and a collection time. All of these are set and read
 * through plain accessors with no checks.
 */
package com.allarix.lib_network.net.response_entity.fieldworkpoint;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FieldWorkPointsBean extends LitePalSupport {
    /**
     * LitePal treats a field named id as the row identifier, so pointId below is a separate value
     * that this class never ties to it.
     */
    private int id;//点位id

    private CenterCoorBean coor;//点位坐标
    private String code;//编号
    private String buildType;//点类型
    private String buildTypeC;//对应的中文
    private String name;//描述
    private PositionCoorBean positionCoor;//自定义的经纬度
    private String remark;//备注
    private String formattedAddress;//地址

    /**
     * An int rather than a boolean, reading 0 when unset; no method here gives meaning to any
     * particular value.
     */
    private int isDeleted; //是否被删除

    private List<AttributesBeanY> attributes;//点属性

    private int pointId;//点位id
    private long acquisitionDate;//采集时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CenterCoorBean getCoor() {
        return coor;
    }

    public void setCoor(CenterCoorBean coor) {
        this.coor = coor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildTypeC() {
        return buildTypeC;
    }

    public void setBuildTypeC(String buildTypeC) {
        this.buildTypeC = buildTypeC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PositionCoorBean getPositionCoor() {
        return positionCoor;
    }

    public void setPositionCoor(PositionCoorBean positionCoor) {
        this.positionCoor = positionCoor;
    }

    public List<AttributesBeanY> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesBeanY> attributes) {
        this.attributes = attributes;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    @Override
    public String toString() {
        // Prints fields under labels that differ from their names: coor as centerCoor, code as
        // pointNum, buildType as type and name as description. It leaves out remark,
        // formattedAddress, isDeleted, pointId and acquisitionDate, so logs show only part of the
        // state.
        return "FieldWorkPointsBean{" +
                "id=" + id +
                ", centerCoor=" + coor +
                ", pointNum='" + code + '\'' +
                ", type='" + buildType + '\'' +
                ", typeC='" + buildTypeC + '\'' +
                ", description='" + name + '\'' +
                ", positionCoor=" + positionCoor +
                ", attributes=" + attributes +
                '}';
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public long getAcquisitionDate() {
        return acquisitionDate;
    }

    public void setAcquisitionDate(long acquisitionDate) {
        this.acquisitionDate = acquisitionDate;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }
}
