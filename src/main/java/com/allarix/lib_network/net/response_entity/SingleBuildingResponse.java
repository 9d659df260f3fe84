/*
 * Holds one building record as a mutable bean: labels, a coordinate, a remark and two int ids,
 * each reached through its own getter and setter. It has no logic and no declared constructor, so
 * unset Strings and coor read null and the ints read 0.
 */
package com.allarix.lib_network.net.response_entity;

public class SingleBuildingResponse {

    private String classify;
    /**
     * classifyC and classify are stored independently, as are sectionTypeC with sectionType and
     * typeC with type. A setter never updates its pair.
     */
    private String classifyC;
    private String name;
    /**
     * shapeId and id are separate ints, and both read 0 when unset.
     */
    private int shapeId;
    private String sectionType;
    private String sectionTypeC;

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    /**
     * The coor field is declared further down. Java lets instance methods use fields declared
     * anywhere in the class, so this order has no effect.
     */
    public Coor getCoor() {
        return coor;
    }

    public void setCoor(Coor coor) {
        this.coor = coor;
    }

    /**
     * Unqualified, so this is the Coor type from this response_entity package, the same type
     * ProjectQqslDetailResponse uses. It is not the requestEntity Coor in
     * QqslSensorDetailResponse.
     */
    private Coor coor;
    private String remark;
    private String type;
    private int id;
    private String typeC;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeC() {
        return typeC;
    }

    public void setTypeC(String typeC) {
        this.typeC = typeC;
    }


    public String getSectionTypeC() {
        return sectionTypeC;
    }

    public void setSectionTypeC(String sectionTypeC) {
        this.sectionTypeC = sectionTypeC;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getClassifyC() {
        return classifyC;
    }

    public void setClassifyC(String classifyC) {
        this.classifyC = classifyC;
    }

    public int getShapeId() {
        return shapeId;
    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
